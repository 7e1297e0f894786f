/*
 * Always returns the fixed text "placeholder".
 */
package app.compose

object PlaceholderProvider : () -> String {
    override fun invoke() = "placeholder"
}
