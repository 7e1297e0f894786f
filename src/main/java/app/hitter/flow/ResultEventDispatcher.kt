package app.hitter.flow

import app.hitter.ui.ErrorEvent
import app.hitter.ui.IdleState
import app.hitter.ui.LoadingState
import app.hitter.ui.SuccessEvent
import app.viewstate.ErrorResult
import app.viewstate.LoadingResult
import app.viewstate.SuccessResult
import app.viewstate.ViewState

internal class ResultEventDispatcher(
    private val owner: FlowViewModel,
    private val code: String,
) {
    internal suspend fun dispatch(value: ViewState) {
        when (value) {
            is LoadingResult -> {
                owner.stateFlow.value = LoadingState
            }

            is ErrorResult -> {
                // State is reset to IdleState before the event is emitted, so collectors of the
                // event already see the loading state cleared.
                owner.stateFlow.value = IdleState
                owner.eventFlow.emit(ErrorEvent(value.exception))
            }

            is SuccessResult -> {
                owner.stateFlow.value = IdleState
                owner.eventFlow.emit(SuccessEvent(code))
            }
        }
    }
}
