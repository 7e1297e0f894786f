package app.player

import app.viewstate.ApiResponse
import app.viewstate.SuccessResponse

class ToggleStateCoroutine(
    private val viewModel: MediaViewModel,
    private val enabled: Boolean
) {
    suspend fun handle(it: ApiResponse) {
        // Non-success responses send no event at all.
        if(it is SuccessResponse) {
            if(enabled) viewModel.events.send(EnabledState)
            else viewModel.events.send(DisabledState)
        }
    }
}
