package app.hitter.remote

import events.LikeEvent
import events.SelectionCleared
import app.remote2.SubscriptionRemoteSource
import app.viewstate.ErrorResult
import app.viewstate.LoadingResult
import app.viewstate.SuccessResult
import app.viewstate.ViewState
import kotlinx.coroutines.flow.FlowCollector
import kz.brivarix.hitter_domain.ThrowableMapper

internal class RequestExecutor(
    private val isRegistration: Boolean,
    private val repository: DataBundle,
    private val code: String,
)
    : suspend (FlowCollector<ViewState>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ViewState>) {
        try {
            collector.emit(LoadingResult())
            // If primary is another type, the cast throws, and the catch turns that into an
            // ErrorResult too.
            val subscriptions = repository.primary as SubscriptionRemoteSource
            if (isRegistration) {
                subscriptions.api.likeArtist(code)
            } else {
                subscriptions.api.unlikeArtist(code)
            }
            // Success is emitted before the sync events are sent. If sending then throws, an
            // ErrorResult follows the SuccessResult on the same collector.
            collector.emit(SuccessResult(Unit))
            // A failure while publishing the sync events is reported as an error as well.
            repository.secondary.sendAll(
                SelectionCleared,
                LikeEvent(code),
            )
        } catch (exception: Throwable) {
            collector.emit(ErrorResult(ThrowableMapper.toHitterException(exception)))
        }
    }
}
