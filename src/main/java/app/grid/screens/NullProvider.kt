/*
 * Shared no-argument provider whose every call returns null.
 */
package app.grid.screens

private object NullProvider : () -> Any? {
    override fun invoke(): Any? = null
}
