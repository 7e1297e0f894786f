/*
 * Callback that branches on kind. Kind 0 passes its argument to InspectorReceivers and then
 * throws. Any other kind treats the argument as a semantics receiver and may set an error
 * description.
 */
package animation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.error
import support.InspectorReceivers

class InspectableLambda(
    private val kind: Int,
    private val size: Any?,
    private val useBoundsModifiers: Boolean
) : (Any?) -> Unit {
    override fun invoke(d: Any?) {
        when (kind) {
            0 -> {
                InspectorReceivers.requireReceiver(d)
                // This path has no usable receiver and always fails.
                throw NullPointerException()
            }

            else -> {
                val d1 = d as SemanticsPropertyReceiver
                if (useBoundsModifiers) {
                    // The size field must hold a String here, or the cast throws; when the flag is
                    // false, no semantics are set.
                    d1.error(size as String)
                }
            }
        }
    }
}
