package app.hitter.remote

import app.remote2.SubscriptionRemoteSource
import app.viewstate.ErrorResult
import app.viewstate.LoadingResult
import app.viewstate.SuccessResult
import app.viewstate.ViewState
import kotlinx.coroutines.flow.FlowCollector
import kz.brivarix.hitter_domain.ThrowableMapper

internal class StatusFetcher(
    private val owner: SourceHolder,
    private val phone: String,
)
    : suspend (FlowCollector<ViewState>) -> Unit {
    /**
     * Emits LoadingResult, then SuccessResult with the fetched plan. Any failure, including the
     * cast of primary, is emitted as an ErrorResult instead.
     */
    override suspend fun invoke(collector: FlowCollector<ViewState>) {
        try {
            collector.emit(LoadingResult())
            val artist = (owner.primary as SubscriptionRemoteSource).fetchPlan(phone)
            collector.emit(SuccessResult(artist))
        } catch (exception: Throwable) {
            collector.emit(ErrorResult(ThrowableMapper.toHitterException(exception)))
        }
    }
}
