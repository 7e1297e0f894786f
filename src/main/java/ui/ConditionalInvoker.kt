/*
 * Runs trueAction when condition is true and falseAction otherwise; both mode branches behave the
 * same.
 */
package ui

class ConditionalInvoker(
    private val condition: Boolean,
    private val trueAction: () -> Unit,
    private val falseAction: () -> Unit,
    private val mode: Int
) : () -> Unit {
    override fun invoke() = when (mode) {
        0 -> if (condition) trueAction() else falseAction()
        else -> if (condition) trueAction() else falseAction()
    }
}
