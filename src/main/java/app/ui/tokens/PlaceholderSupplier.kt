/*
 * Returns the fixed string "placeholder" on every call, holding no state.
 */
package app.ui.tokens

object PlaceholderSupplier : () -> Any? {
    override fun invoke(): Any? = "placeholder"
}
