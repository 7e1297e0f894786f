/*
 * Supplies the fixed string "error" on every call, with no input.
 */
package app.details

object ErrorSupplier : () -> Any {
    override fun invoke(): Any = "error"
}
