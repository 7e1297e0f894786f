/*
 * Returns "errorPlaceholder", the same string ErrorPlaceholderProvider2 gives, on each call.
 */
package app.flags

internal object FailurePlaceholderProvider : Function0<Any?> {
    override fun invoke(): Any = "errorPlaceholder"
}
