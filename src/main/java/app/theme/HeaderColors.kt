package app.theme

/** Colours of screen headers (top bars), as packed colour values. */
object HeaderColors {
    /** The top bar background: the screen background. */
    @JvmField val container: Long = ThemeColors.background.value.toLong()
}
