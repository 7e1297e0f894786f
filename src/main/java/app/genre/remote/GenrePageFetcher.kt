/*
 * Fetches one page of tracks, with no genre filter, and wraps it in a SuccessState; any Throwable
 * is printed and mapped into an ExceptionState instead of propagating.
 */
package app.genre.remote

import app.remote2.TrackListRemote
import app.viewstate.DataState
import app.model.LikedAlbums
import app.viewstate.ExceptionState
import app.viewstate.RequestItem
import app.viewstate.SuccessState
import kz.brivarix.hitter_domain.ThrowableMapper

class GenrePageFetcher(
    private val repository: TrackListRemote,
) {
    suspend fun fetchGenrePage(page: Int, pageSize: Int): DataState<LikedAlbums> =
        try {
            SuccessState(repository.fetchTracksPage(page, pageSize))
        }
        catch (e: Throwable) {
            e.printStackTrace()
            ExceptionState(ThrowableMapper.toHitterException(e))
        }
}
