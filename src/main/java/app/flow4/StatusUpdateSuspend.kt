/*
 * Applies a result to a ProfileHost. Loading shows ProfileLoading, and success or error put the
 * given profile back; an error also emits PaymentError.
 */
package app.flow4

import app.language.PaymentError
import app.language.ProfileContent
import app.language.ProfileLoading
import app.viewstate.ErrorResult
import app.viewstate.LoadingResult
import app.viewstate.SuccessResult

suspend fun StatusUpdateSuspend(_result: Any, subscriber: ProfileHost, profile: ProfileContent) {
    when (_result) {
        is LoadingResult -> {
            subscriber.state.value = ProfileLoading.INSTANCE
        }
        is SuccessResult -> {
            val v = subscriber.state.value
            // On success, a ProfileContent already in state is kept even if it differs from
            // profile.
            if (v !is ProfileContent) {
                subscriber.state.value = profile
            }
        }
        is ErrorResult -> {
            subscriber.state.value = profile
            subscriber.events.emit(PaymentError(_result.exception))
        }
    }
}
