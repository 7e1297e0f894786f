/*
 * Supplies the fixed string "error" as a zero-argument function.
 */
package app.grid.screens

object ErrorLabel : Function0<String> {
    override fun invoke() = "error"
}
