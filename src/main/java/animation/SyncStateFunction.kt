/*
 * Serves as the body of a snapshotFlow, so the State values it reads decide when it runs again.
 * Each run either pushes the source center, the magnifier center and the zoom into the
 * PlatformMagnifier, or dismisses it. The shared Ref holds the last reported size, so the size
 * callback fires only when the magnifier size changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package animation

import androidx.compose.foundation.PlatformMagnifier
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import kotlin.jvm.internal.Ref

/**
 * Updates the magnifier from the current state values, or dismisses it when it should not be shown.
 */
class SyncStateFunction(
    private val stateHolder: PlatformMagnifier,
    private val density: Density,
    private val shouldSyncState: State<Boolean>,
    private val localStyleState: State<Offset>,
    private val baseStyleState: State<Density.() -> Offset>,
    private val scaleState: MutableState<Offset>,
    private val popupInfoState: State<Float>,
    private val notifyStateChange: Ref.ObjectRef<IntSize>,
    private val observeStateChanges: State<((DpSize) -> Unit)?>
) : () -> Unit {
    override fun invoke() {
        if (shouldSyncState.value) {
            val localeScopeBox = localStyleState.value
            // The base lambda is evaluated with the density as its receiver.
            val surfaceState = baseStyleState.value.invoke(density)
            stateHolder.update(
                localeScopeBox,
                if (surfaceState.isSpecified) {
                    // The scale offset is added only to a specified point; an Unspecified point is
                    // passed on as Unspecified instead of producing NaN coordinates.
                    scaleState.value + surfaceState
                } else {
                    Offset.Unspecified
                },
                popupInfoState.value
            )
            val targetState = stateHolder.size
            val upstreamState = notifyStateChange
            // Example: if 100x50 was last reported and the new size is 100x60, the Ref is updated
            // and the callback receives the Dp size; if the size is still 100x50, nothing is
            // reported.
            if (targetState != upstreamState.element) {
                // The Ref is updated even when no callback is set, so a callback added later is
                // only told about sizes that change after that.
                upstreamState.element = targetState
                val callback = observeStateChanges.value
                if (callback != null) {
                    callback.invoke(with(density) { targetState.toSize().toDpSize() })
                }
            }
        } else {
            // While the flag stays false, dismiss is called again on every rerun of this function.
            stateHolder.dismiss()
        }
    }
}
