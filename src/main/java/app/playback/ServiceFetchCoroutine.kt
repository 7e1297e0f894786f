/*
 * Emits view results for one track's details to a flow collector: loading first, then either
 * success with the fetched data or an error converted by toHitterException.
 */
package app.playback

import app.model.Compilation
import app.viewstate.ErrorResult
import app.viewstate.LoadingResult
import app.viewstate.SuccessResult
import app.viewstate.ViewResult
import kotlinx.coroutines.flow.FlowCollector
import kz.brivarix.hitter_domain.toHitterException

class ServiceFetchCoroutine(
    private val owner: PlaybackDataHolder,
    private val trackId: String,
) {


    suspend operator fun invoke(collector: FlowCollector<ViewResult>) {
        // LoadingResult always comes first. A failure in the fetch
        // is emitted as ErrorResult instead.
        collector.emit(LoadingResult())
        val piece = try {
            owner.dataSource.fetchDetails(trackId)
        } catch (t: Throwable) {
            collector.emit(ErrorResult(toHitterException(t)))
            // Returning here keeps a SuccessResult from following the ErrorResult.
            return
        }
        collector.emit(SuccessResult(piece))
    }
}
