package app.home.compose

/**
 * `() -> String` that returns the error key.
 */
object ErrorKey : () -> String {
    /**
     * Must stay distinct from the other item keys in the same lazy list.
     */
    override fun invoke(): String = "error"
}
