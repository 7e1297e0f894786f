/*
 * On invocation, asks the held owner's dispatcher to handle a back press; every mode value takes
 * the same path.
 */
package ui.collapse

import androidx.activity.OnBackPressedDispatcherOwner as u_2

internal class BackPressHandler(
    val callbackOwner: u_2?,
    private val mode: Int,
) : () -> Unit {
    override operator fun invoke() {
        dispatchCancel()
    }

    private fun dispatchCancel() {
        when (mode) {
            // If the owner or its dispatcher is null, the safe calls skip the call and nothing
            // happens.
            0 -> callbackOwner?.onBackPressedDispatcher?.onBackPressed()
            else -> callbackOwner?.onBackPressedDispatcher?.onBackPressed()
        }
    }
}
