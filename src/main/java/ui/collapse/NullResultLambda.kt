/*
 * Produces null each time it is invoked and holds no state.
 */
package ui.collapse

private object NullResultLambda : () -> Any? {
    override fun invoke(): Any? = null
}
