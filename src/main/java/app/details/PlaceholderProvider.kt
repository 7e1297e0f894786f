/*
 * A no-argument function that always yields the string "placeholder".
 */
package app.details

object PlaceholderProvider : () -> Any {
    override fun invoke(): Any = "placeholder"
}
