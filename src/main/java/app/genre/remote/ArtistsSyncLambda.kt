/*
 * Builds a flow body that likes or unlikes an album for the genre id. It emits LoadingResult, then
 * a SuccessResult or ErrorResult, and on success it sends update and invalidate events through the
 * source's store.
 */
package app.genre.remote

import events.AlbumUpdatedEvent
import events.InvalidateEvent
import app.remote2.PlaylistRemote
import app.viewstate.ErrorResult
import app.viewstate.LoadingResult
import app.viewstate.RequestItem
import app.viewstate.SuccessResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kz.brivarix.hitter_domain.ThrowableMapper

class ArtistsSyncLambda(
    private val fullSync: Boolean,
    private val source: ServiceHolder,
    private val genreId: String,
    completion: Continuation<*>? = null,
) : suspend (FlowCollector<RequestItem>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<RequestItem>) = collector.sync()

    suspend fun FlowCollector<RequestItem>.sync() {
        emit(LoadingResult())
        val result = try {
            // When fullSync is true it calls likeAlbum, otherwise unlikeAlbum; the call's return
            // value is dropped and only Unit is reported.
            if (fullSync)
                (source.api as PlaylistRemote).api.likeAlbum(genreId)
            else
                (source.api as PlaylistRemote).api.unlikeAlbum(genreId)
            SuccessResult(Unit)
        } catch (e: Throwable) {
            // Cancellation is rethrown so the flow stops instead of emitting it as an error.
            if (e is CancellationException) throw e
            ErrorResult(ThrowableMapper.toHitterException(e))
        }
        emit(result)
        // Events go out only after a successful call. If sending fails, a second ErrorResult
        // follows the SuccessResult already emitted.
        if (result !is SuccessResult) return
        try {
            // Notify listeners that the genre has been synced
            source.store.sendAll(AlbumUpdatedEvent(genreId), InvalidateEvent)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            emit(ErrorResult(ThrowableMapper.toHitterException(e)))
        }
    }
}
