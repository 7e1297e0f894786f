package paywall

/**
 * The not-enough-balance dialog's top-up button: opens the top-up page (onOpenUrl gets its URL),
 * then closes the dialog.
 */
class FillBalanceClick(
    private val onOpenUrl: (String) -> Unit,
    private val url: String,
    private val onClose: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onOpenUrl(url)
        onClose()
    }
}
