/*
 * Returns true on every call, the same result TrueSupplier gives.
 */
package app.ui.tokens

object TrueValueSupplier : () -> Any? {
    override fun invoke(): Any? = true
}
