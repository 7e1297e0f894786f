/*
 * Updates a ProfileHost from a login result by driving the loading flag while keeping any
 * ProfileContent already in state. Loading and error results replace state only when no
 * ProfileContent is present.
 */
package app.flow4

import app.language.PaymentError
import app.language.ProfileContent
import app.language.ProfileError
import app.language.ProfileLoading
import app.viewstate.ErrorResult
import app.viewstate.LoadingResult
import app.viewstate.SuccessResult

suspend fun LoginResultSuspend(_result: Any, subscriber: ProfileHost) {
    when (_result) {
        is LoadingResult -> {
            subscriber.loading.value = true
            val v = subscriber.state.value
            // When ProfileContent is showing, it stays in state while loading is true.
            if (v !is ProfileContent) {
                subscriber.state.value = ProfileLoading.INSTANCE
            }
        }
        is SuccessResult -> {
            subscriber.loading.value = false
        }
        is ErrorResult -> {
            subscriber.loading.value = false
            val v = subscriber.state.value
            // With no content yet, the error becomes the state; otherwise state is kept and a
            // PaymentError event is emitted instead.
            if (v !is ProfileContent) {
                subscriber.state.value = ProfileError(_result.exception)
            } else {
                subscriber.events.emit(PaymentError(_result.exception))
            }
        }
    }
}
