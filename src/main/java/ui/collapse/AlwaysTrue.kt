/*
 * Zero-argument predicate that returns true on every call.
 */
package ui.collapse

internal object AlwaysTrue : () -> Boolean {
    override operator fun invoke(): Boolean = true
}
