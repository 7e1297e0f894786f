package app.home.compose

/**
 * `() -> Boolean` that always returns `true`.
 */
object AlwaysTrue : () -> Boolean {
    /**
     * Takes no input, so every caller always receives the same result.
     */
    override fun invoke(): Boolean = true
}
