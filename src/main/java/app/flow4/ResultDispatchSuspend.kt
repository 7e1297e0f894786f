/*
 * Applies a payment result to a ProfileHost. Loading shows ProfileLoading, success emits
 * PaymentIdle, and an error restores the given profile before emitting PaymentError.
 */
package app.flow4

import app.language.PaymentError
import app.language.PaymentIdle
import app.language.ProfileContent
import app.language.ProfileLoading
import app.viewstate.ErrorResult
import app.viewstate.LoadingResult
import app.viewstate.SuccessResult

suspend fun ResultDispatchSuspend(_result: Any, subscriber: ProfileHost, profile: ProfileContent) {
    when (_result) {
        is LoadingResult -> {
            subscriber.state.value = ProfileLoading.INSTANCE
        }
        is SuccessResult -> {
            // State is left untouched here, so a ProfileLoading set by an earlier loading result
            // stays in place.
            subscriber.events.emit(PaymentIdle.INSTANCE)
        }
        is ErrorResult -> {
            subscriber.state.value = profile
            subscriber.events.emit(PaymentError(_result.exception))
        }
    }
}
