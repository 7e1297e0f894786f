package app.hitter.flow

import app.hitter.ui.ErrorEvent
import app.hitter.ui.IdleState
import app.hitter.ui.LoadingState
import app.hitter.ui.SuccessEvent
import app.viewstate.ErrorResult
import app.viewstate.LoadingResult
import app.viewstate.SuccessResult
import app.viewstate.ViewState
import app.wiring.FetchRequest
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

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

/**
 * Submits the phone number typed on the login screen (its ten digits after the +7): a code is
 * requested for it (on the IO dispatcher), and the state and events, set in the view model's
 * scope on the main thread, tell the screen how it went; on success the screen
 * goes on to the OTP entry with [phone].
 */
fun FlowViewModel.requestOtp(phone: String) {
    val dispatcher = ResultEventDispatcher(this, phone)
    flow<Any?> { FetchRequest(authState, "7$phone")(this) }
        .flowOn(Dispatchers.IO)
        .onEach { dispatcher.dispatch(it as ViewState) }
        .launchIn(viewModelScope)
}
