package registry

/**
 * Remembered lambda keyed on one flag: kind 5 reads the flag back (the artist details layout asks
 * whether it is wide), kind 7 is the empty dismiss action of the context-menu sheet.
 */
class RegisteredEntry(val kind: Int, val flag: Boolean) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        5 -> flag
        else -> Unit
    }
}
