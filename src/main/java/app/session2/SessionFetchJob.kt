/*
 * Loads the profile, stores it, and reports loading followed by success or error to a flow
 * collector.
 */
package app.session2

import app.viewstate.ErrorResult
import app.viewstate.LoadingResult
import app.viewstate.SuccessResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kz.brivarix.hitter_domain.toHitterException

/**
 * Worker: fetch user profile.
 */
class SessionFetchJob(
    private val deps: RepositoryHolder
) {

    suspend operator fun invoke(collector: FlowCollector<SessionResult<Unit>>) {
        collector.emit(LoadingResult())
        val result = try {
            val profile = deps.repository.fetchInfo()
            // The profile only reaches the store if fetchInfo succeeded; a failure in either call
            // yields an ErrorResult.
            deps.store.update(profile)
            SuccessResult(Unit)
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            ErrorResult(t.toHitterException())
        }
        collector.emit(result)
    }
}
