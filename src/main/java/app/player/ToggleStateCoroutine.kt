/*
 * Reacts to an ApiResponse inside a flow transform, sending EnabledState or DisabledState
 * depending on the enabled flag fixed at construction.
 */
package app.player

import app.viewstate.ApiResponse
import app.viewstate.SuccessResponse

class ToggleStateCoroutine(
    private val viewModel: MediaViewModel,
    private val enabled: Boolean
) : suspend (kotlinx.coroutines.flow.FlowCollector<Any?>, ApiResponse) -> Unit {
    /** The form JingleTrackHandler transforms the like request's flow with. */
    constructor(viewModel: MediaViewModel, enabled: Boolean, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, enabled)

    override suspend fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, value: ApiResponse) = handle(value)

    suspend fun handle(it: ApiResponse) {
        // Non-success responses send nothing, and the collector is never used to emit downstream.
        if(it is SuccessResponse) {
            if(enabled) viewModel.events.send(EnabledState)
            else viewModel.events.send(DisabledState)
        }
    }
}
