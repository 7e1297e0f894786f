/*
 * Always supplies the fixed string "error" and holds no state.
 */
package ui

object ErrorMessageProvider : () -> String {
    override fun invoke(): String = "error"
}
