/*
 * Applies the results of an OTP resend request to the verification screen's timer state and resend
 * events, and on success starts a fresh 90-second countdown.
 */
package app.hitter.flow

import app.hitter.ui.ResendFailed
import app.hitter.ui.ResendStarted
import app.hitter.ui.TimerFinished
import app.hitter.ui.TimerLoading
import app.hitter.ui.TimerTick
import app.ui4.getViewModelCoroutineScope
import app.viewstate.ErrorResult
import app.viewstate.LoadingResult
import app.viewstate.SuccessResult
import app.viewstate.ViewState
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

internal class ResultRouter(
    private val owner: PhoneVerificationViewModel,
) : suspend (ViewState) -> Unit {
    /** The form the resend request takes it in: the action of onEach. */
    constructor(owner: PhoneVerificationViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(owner)

    override suspend fun invoke(value: ViewState) = route(value)

    internal suspend fun route(value: ViewState) {
        when (value) {
            is LoadingResult -> {
                owner.timerState.value = TimerLoading
            }

            is ErrorResult -> {
                owner.timerState.value = TimerFinished
                owner.resendEvents.emit(ResendFailed(value.exception))
            }

            is SuccessResult -> {
                // The timer shows the full 90 000 ms at once, before the launched countdown
                // publishes its first tick with the same value.
                owner.timerState.value = TimerTick(90_000L)
                owner.resendEvents.emit(ResendStarted)
                // The countdown runs in its own coroutine, so route returns at once instead of
                // suspending for 90 seconds; each success launches another one.
                getViewModelCoroutineScope(owner).launch {
                    ResendCountdown(owner).runCountdown()
                }
            }
        }
    }
}
