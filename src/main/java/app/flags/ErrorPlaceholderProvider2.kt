/*
 * Returns the string "errorPlaceholder" on every call, with no input.
 */
package app.flags

internal object ErrorPlaceholderProvider2 : () -> Any?{
	override fun invoke(): Any = "errorPlaceholder"
}
