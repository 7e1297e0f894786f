/*
 * Supplies the fixed text "error" wherever a String-returning function is expected.
 */
package app.compose

object ErrorMessageProvider : () -> String {
    override fun invoke() = "error"
}
