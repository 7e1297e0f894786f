/*
 * Callback whose invocation does nothing, usable wherever an action is required.
 */
package ui.collapse

internal object EmptyAction : () -> Unit {
    override operator fun invoke() {}
}
