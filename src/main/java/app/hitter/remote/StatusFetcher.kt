/*
 * Fetches the plan for a phone number as a flow body, emitting LoadingResult and then one
 * SuccessResult or ErrorResult unless it is cancelled.
 */
package app.hitter.remote

import app.remote2.SubscriptionRemoteSource
import app.viewstate.ErrorResult
import app.viewstate.LoadingResult
import app.viewstate.SuccessResult
import app.viewstate.ViewState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kz.brivarix.hitter_domain.ThrowableMapper

/**
 * Holds the source and the phone. The extra constructor taking a Continuation drops it and
 * forwards the other two.
 */
internal class StatusFetcher(
    private val owner: SourceHolder,
    private val phone: String,
)
    : suspend (FlowCollector<ViewState>) -> Unit {
    /** The form the artist view model builds it in, with the flow builder's completion. */
    constructor(owner: SourceHolder, phone: String, completion: Continuation<*>?) : this(owner, phone)

    override suspend fun invoke(collector: FlowCollector<ViewState>) {
        collector.emit(LoadingResult())
        val result = try {
            val artist = (owner.primary as SubscriptionRemoteSource).fetchPlan(phone)
            SuccessResult(artist)
        } catch (exception: Throwable) {
            // CancellationException is rethrown rather than emitted, so a cancelled collection
            // ends without a result.
            if (exception is CancellationException) throw exception
            ErrorResult(ThrowableMapper.toHitterException(exception))
        }
        collector.emit(result)
    }
}
