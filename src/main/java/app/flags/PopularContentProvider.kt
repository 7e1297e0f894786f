/*
 * Returns the string "popularContent" on every call, with no input.
 */
package app.flags

internal object PopularContentProvider : ()->Any?{
	override fun invoke(): Any = "popularContent"
}
