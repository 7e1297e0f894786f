/*
 * Runs the whole life of a platform magnifier in a coroutine. It creates the magnifier, reports
 * its first size, hands each signal on the shared flow to FlowCollectBlock, and reruns
 * SyncStateFunction whenever the snapshot states it reads change. The size Ref is shared with
 * SyncStateFunction so that only later size changes are reported.
 */
package animation

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.jvm.internal.Ref

// Creates a magnifier and keeps it in sync with the states until cancelled; it is dismissed at the end.
class LaunchCollectCoroutine(
    private val host: PlatformMagnifierFactory,
    private val anchor: MagnifierStyle,
    private val view: View,
    private val density: Density,
    private val threshold: Float,
    private val flow: MutableSharedFlow<Unit>,
    private val label: State<((DpSize) -> Unit)?>,
    private val scopeState: State<Boolean>,
    private val ownerState: State<Offset>,
    private val requestState: State<Density.() -> Offset>,
    private val flag: MutableState<Offset>,
    private val callback: State<Float>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val holder = host.create(anchor, view, density, threshold)
        val ref = Ref.ObjectRef<IntSize>()
        val targetState = holder.size
        val onSizeChanged = label.value
        // The size callback is optional; when it is null, the initial size is only recorded and
        // never reported.
        if (onSizeChanged != null) {
            onSizeChanged.invoke(with(density) { targetState.toSize().toDpSize() })
        }
        // Seeding the Ref with the first size makes SyncStateFunction skip its callback until the
        // magnifier size actually differs.
        ref.element = targetState
        // launchIn starts this collection as a child of scope, so it is cancelled together with
        // this coroutine.
        flow.onEach(FlowCollectBlock(holder)).launchIn(scope)
        try {
            snapshotFlow(
                SyncStateFunction(
                    holder, density, scopeState, ownerState, requestState, flag, callback, ref, label
                )
            ).collect()
        } finally {
            // A snapshotFlow collection ends only by cancellation or failure, so dismissing in
            // finally removes the magnifier in both cases.
            holder.dismiss()
        }
    }
}
