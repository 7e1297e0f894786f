/*
 * Returns false on every call, exactly as FalseProvider does.
 */
package ui

object FalseSupplier : () -> Boolean {
    override fun invoke(): Boolean = false
}
