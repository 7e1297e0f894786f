/*
 * Does nothing when invoked; it is a stateless no-op callback.
 */
package ui

object UnitProvider : () -> Unit {
    override fun invoke() { }
}
