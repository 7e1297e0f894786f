/*
 * Builds a flow body that emits LoadingResult, then fetches the playlist for the genre id and
 * emits one final SuccessResult holding it, or an ErrorResult with the mapped error.
 */
package app.genre.remote

import app.remote2.PlaylistRemote
import app.viewstate.ErrorResult
import app.viewstate.LoadingResult
import app.viewstate.RequestItem
import app.viewstate.SuccessResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kz.brivarix.hitter_domain.ThrowableMapper

class GenreSyncLambda(
    private val source: ApiHolder,
    private val genreId: String,
    completion: Continuation<*>? = null,
) : suspend (FlowCollector<RequestItem>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<RequestItem>) = collector.syncGenre()

    suspend fun FlowCollector<RequestItem>.syncGenre() {
        emit(LoadingResult())
        val result = try {
            SuccessResult((source.api as PlaylistRemote).fetchPlaylistById(genreId))
        } catch (e: Throwable) {
            // Cancellation is rethrown rather than emitted, so a cancelled collector stops without
            // getting an error item.
            if (e is CancellationException) throw e
            ErrorResult(ThrowableMapper.toHitterException(e))
        }
        emit(result)
    }
}
