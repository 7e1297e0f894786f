/*
 * Returns true on every call, taking no arguments or state.
 */
package app.ui.tokens

object TrueSupplier : () -> Any? {
    override fun invoke(): Any? = true
}
