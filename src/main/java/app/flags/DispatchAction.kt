/*
 * Turns a one-argument action into a no-argument callback that calls action(flag); every mode
 * value takes that same call.
 */
package app.flags

import app.model.Compilation as FlagKeys
internal class DispatchAction(
    private val action: (FlagKeys) -> Unit,
    private val flag: FlagKeys,
    private val mode: Int
) : () -> Unit {

    fun runAction() {
        when (mode) {
            0 -> { action(flag) }
            1 -> { action(flag) }
            else -> { action(flag) }
        }
    }

    override fun invoke() = runAction()

}
