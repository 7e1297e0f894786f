/*
 * A no-argument function returning the fixed string "error" each call.
 */
package app.details

object ErrorText : () -> Any? {
    override fun invoke(): Any = "error"
}
