/*
 * Zero-argument predicate whose every invocation returns true, with no state.
 */
package ui.collapse

internal object AlwaysTrueOne : () -> Boolean {
    override operator fun invoke(): Boolean = true
}
