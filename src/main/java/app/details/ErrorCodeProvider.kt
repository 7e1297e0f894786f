/*
 * A no-argument function that always returns the integer 103.
 */
package app.details

object ErrorCodeProvider : () -> Any? {
    override fun invoke(): Any = 103
}
