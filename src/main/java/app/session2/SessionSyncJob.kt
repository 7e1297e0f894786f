/*
 * Clears local session data in a fixed order and reports loading, then success or error, to a flow
 * collector.
 */
package app.session2

import app.viewstate.ErrorResult
import app.viewstate.LoadingResult
import app.viewstate.SuccessResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kz.brivarix.hitter_domain.toHitterException

class SessionSyncJob(
    private val deps: SessionDependencies
) {

    suspend operator fun invoke(collector: FlowCollector<SessionResult<Unit>>) {
        collector.emit(LoadingResult())
        val result = try {
            // If one step throws, the later steps are skipped and the error is emitted instead;
            // cancellation is rethrown.
            deps.timer.deleteAllTracks()
            deps.policy.stopPlayer()
            deps.client.clearTokens()
            deps.store.update(null)
            SuccessResult(Unit)
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            ErrorResult(t.toHitterException())
        }
        collector.emit(result)
    }
}
