/*
 * Always yields false when invoked, exactly like DisabledFlagProvider's constant result.
 */
package app.flags

internal object FalseProvider : Function0<Boolean>{
	override fun invoke(): Boolean = false
}
