/*
 * Stateless predicate object; each invocation simply returns true.
 */
package ui.collapse

internal object AlwaysTrueTwo : () -> Boolean {
    override operator fun invoke(): Boolean = true
}
