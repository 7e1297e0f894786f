/*
 * Returns the constant false on every call, taking no arguments.
 */
package app.flags

internal object DisabledFlagProvider: Function0<Boolean>{
	override fun invoke(): Boolean = false
}
