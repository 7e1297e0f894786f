/*
 * Returns the fixed string "emptyPlaceholder" each time it is invoked.
 */
package app.flags

private object EmptyPlaceholderProvider : () -> String {
    override fun invoke() = "emptyPlaceholder"
}
