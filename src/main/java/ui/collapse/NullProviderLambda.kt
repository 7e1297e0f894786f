/*
 * Returns null on every call and captures no values.
 */
package ui.collapse

private object NullProviderLambda : () -> Any? {
    override fun invoke(): Any? = null
}
