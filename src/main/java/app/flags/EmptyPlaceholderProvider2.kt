/*
 * Returns the string "emptyPlaceholder" on every call, taking no arguments.
 */
package app.flags

internal object EmptyPlaceholderProvider2 : ()->Any?{
	override fun invoke(): Any = "emptyPlaceholder"

}
