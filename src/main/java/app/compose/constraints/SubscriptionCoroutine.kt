/*
 * Suspending task that collects paywallViewModel.stateSource into a StateFlowCollector built from
 * stateStore, resources, onSuccess, both boolean states and 1. The call suspends until that
 * collection ends, so the task lasts as long as the collection does, and every value goes to the
 * collector.
 */
package app.compose.constraints

import android.content.res.Resources
import app.textfield.StateFlowCollector
import flowutil.TaskScope
import androidx.compose.runtime.MutableState as MutableBooleanState
import app.flow4.PaywallViewModel
import widgets.PagerOwner

class SubscriptionCoroutine(
    val paywallViewModel: PaywallViewModel,
    val stateStore: PagerOwner,
    val resources: Resources,
    val onSuccess: () -> Unit,
    val firstState: MutableBooleanState<Boolean>,
    val secondState: MutableBooleanState<Boolean>,
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(p1: TaskScope) {
        paywallViewModel.stateSource.collect(
            StateFlowCollector(
                stateStore,
                resources,
                onSuccess,
                firstState,
                secondState,
                1,
            ),
        )
    }
}
