/*
 * Returns false on every call, taking no arguments or state.
 */
package app.ui.tokens

object FalseSupplier : () -> Any? {
    override fun invoke(): Any? = false
}
