package app.compose.lambdas

/**
 * The confirming button of the bottom-sheet dialogs (PaywallDialogContent): runs first, then
 * second (the action and the closing of the sheet). tag names the dialog it belongs to.
 */
class CombinedActionLambda(
    val tag: Int,
    val first: () -> Unit,
    val second: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        first()
        second()
    }
}
