/*
 * Returns the fixed string "errorPlaceholder" each time it is invoked.
 */
package app.flags

private object ErrorPlaceholderProvider : () -> String {
    override fun invoke() = "errorPlaceholder"
}
