/*
 * Turns a single paywall fetch from the gateway into a two-step stream for a flow collector: a
 * loading marker, then a success or error result.
 */
package app.session2

import app.model.Paywall
import app.viewstate.ErrorResult
import app.viewstate.LoadingResult
import app.viewstate.SuccessResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kz.brivarix.hitter_domain.toHitterException

/**
 * Worker: fetch paywall info.
 */
class SessionCheckJob(
    private val deps: GatewayHolder
) {

    /**
     * Emits LoadingResult first, then the paywall, or an ErrorResult if fetching fails.
     */
    suspend operator fun invoke(collector: FlowCollector<SessionResult<Paywall>>) {
        collector.emit(LoadingResult())
        val result = try {
            val paywall = deps.gateway.fetchPaywall()
            SuccessResult(paywall)
        } catch (t: Throwable) {
            // Cancellation is rethrown so the collecting coroutine stops instead of receiving it
            // as an ErrorResult.
            if (t is CancellationException) throw t
            ErrorResult(t.toHitterException())
        }
        collector.emit(result)
    }
}
