/*
 * Shared no-argument provider whose every call returns false.
 */
package app.grid.screens

private object FalseProvider : () -> Boolean {
    override fun invoke() = false
}
