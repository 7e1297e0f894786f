/*
 * Returns the boxed Boolean true, typed as Any, on every call.
 */
package ui.collapse

private object TrueProviderLambda : () -> Any {
    override fun invoke(): Any = true
}
