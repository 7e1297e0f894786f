/*
 * Changes the profile's language and reports progress to a flow collector as a sequence of view
 * states. invoke writes the language code to dataSource, reads the profile back, builds a copy
 * with the new language, stores it remotely and then sends a Language2 event locally. These steps
 * run strictly in that order, so a failure at any step skips every later one.
 */
package app.session

import app.model.Language
import app.model.Language2
import app.model.Profile
import app.viewstate.ErrorResult
import app.viewstate.LoadingResult
import app.viewstate.SuccessResult
import app.viewstate.ViewStateResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kz.brivarix.hitter_domain.ThrowableMapper

class PageLoadCoroutine(
    private val repo: SessionComponents,
    private val request: Language,
) : suspend (FlowCollector<ViewStateResult<Unit>>) -> Unit {

    /**
     * Emits Loading, then Success only after the local update, remote store and event send all
     * finish; any failure ends in a single Error instead.
     */
    override suspend fun invoke(collector: FlowCollector<ViewStateResult<Unit>>) {
        collector.emit(LoadingResult())
        val result = try {
            repo.dataSource.updateLanguage(request.code)
            val currentProfile = repo.dataSource.fetchInfo()
            val updatedProfile = Profile.withLanguage(currentProfile, request)

            repo.remoteSource.store(updatedProfile)
            repo.localSource.send(Language2(request))

            SuccessResult(Unit)
        } catch (throwable: Throwable) {
            // Rethrowing cancellation keeps the coroutine cancellable; only other throwables are
            // turned into an Error.
            if (throwable is CancellationException) throw throwable
            ErrorResult(ThrowableMapper.toHitterException(throwable))
        }
        collector.emit(result)
    }
}
