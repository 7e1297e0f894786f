/*
 * Returns null on every call, as a no-argument value supplier.
 */
package app.flags

internal object NullProvider: Function0<Any?> {
	override fun invoke(): Any? = null
}
