/*
 * Returns null on every call, taking no arguments or state.
 */
package app.ui.tokens

object NullSupplier : () -> Any? {
    override fun invoke(): Any? = null
}
