package app.session2

import app.model.Paywall
import app.viewstate.ErrorResult
import app.viewstate.LoadingResult
import app.viewstate.SuccessResult
import kotlinx.coroutines.flow.FlowCollector
import kz.brivarix.hitter_domain.toHitterException

/**
 * Worker: fetch paywall info.
 */
class SessionCheckJob(
    private val deps: GatewayHolder
) {

    /**
     * Emits LoadingResult first, then the paywall, or an ErrorResult if fetching or emitting
     * fails.
     */
    suspend operator fun invoke(collector: FlowCollector<SessionResult<Paywall>>) {
        try {
            collector.emit(LoadingResult())
            val paywall = deps.gateway.fetchPaywall()
            collector.emit(SuccessResult(paywall))
        } catch (t: Throwable) {
            collector.emit(ErrorResult(t.toHitterException()))
        }
    }
}
