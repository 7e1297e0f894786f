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
        try {
            // LoadingResult always comes first. A failure in either the fetch or the success emit
            // is emitted as ErrorResult instead.
            collector.emit(LoadingResult())
            val piece = owner.dataSource.fetchDetails(trackId)
            collector.emit(SuccessResult(piece))
        } catch (t: Throwable) {
            collector.emit(ErrorResult(toHitterException(t)))
        }
    }
}
