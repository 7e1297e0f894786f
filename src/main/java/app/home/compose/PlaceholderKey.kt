package app.home.compose

/**
 * `() -> String` that returns the placeholder key.
 */
object PlaceholderKey : () -> String {
    /**
     * Must stay distinct from the other item keys in the same lazy list.
     */
    override fun invoke(): String = "placeholder"
}
