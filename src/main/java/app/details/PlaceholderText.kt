/*
 * A no-argument function returning the fixed string "placeholder" every call.
 */
package app.details

object PlaceholderText : () -> Any? {
    override fun invoke(): Any = "placeholder"
}
