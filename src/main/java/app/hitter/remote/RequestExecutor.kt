/*
 * Likes or unlikes an artist as a flow body. It emits LoadingResult, then the call's outcome, and
 * only after success publishes sync events through the secondary source.
 */
package app.hitter.remote

import events.LikeEvent
import events.SelectionCleared
import app.remote2.SubscriptionRemoteSource
import app.viewstate.ErrorResult
import app.viewstate.LoadingResult
import app.viewstate.SuccessResult
import app.viewstate.ViewState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kz.brivarix.hitter_domain.ThrowableMapper

internal class RequestExecutor(
    private val isRegistration: Boolean,
    private val repository: DataBundle,
    private val code: String,
)
    : suspend (FlowCollector<ViewState>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ViewState>) {
        collector.emit(LoadingResult())
        val result = try {
            // isRegistration picks likeArtist when true and unlikeArtist when false.
            val subscriptions = repository.primary as SubscriptionRemoteSource
            if (isRegistration) {
                subscriptions.api.likeArtist(code)
            } else {
                subscriptions.api.unlikeArtist(code)
            }
            SuccessResult(Unit)
        } catch (exception: Throwable) {
            // Cancellation is rethrown so the collecting coroutine still stops; every other
            // failure becomes an ErrorResult.
            if (exception is CancellationException) throw exception
            ErrorResult(ThrowableMapper.toHitterException(exception))
        }
        collector.emit(result)
        if (result !is SuccessResult) return
        try {
            // A failure while publishing the sync events is reported as an error as well.
            repository.secondary.sendAll(
                SelectionCleared,
                LikeEvent(code),
            )
        } catch (exception: Throwable) {
            if (exception is CancellationException) throw exception
            // By this point the collector has already received SuccessResult, so a failed sendAll
            // makes it see Success followed by Error.
            collector.emit(ErrorResult(ThrowableMapper.toHitterException(exception)))
        }
    }
}
