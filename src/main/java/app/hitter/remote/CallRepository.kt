/*
 * Loads one page of liked artists from the remote track list and returns the outcome as a
 * DataState.
 */
package app.hitter.remote

import app.remote2.TrackListRemote
import app.viewstate.DataState
import app.model.LikedArtists
import app.viewstate.ExceptionState
import app.viewstate.SuccessState
import app.viewstate.ViewState
import kz.brivarix.hitter_domain.ThrowableMapper

internal class CallRepository(
    private val api: TrackListRemote,
) {
    suspend fun fetchRange(offset: Int, limit: Int): DataState<LikedArtists> {
        return try {
            SuccessState(api.fetchAlbumsPage(offset, limit))
        } catch (exception: Throwable) {
            exception.printStackTrace()
            // Any Throwable is printed and mapped, so callers get an ExceptionState instead of a
            // thrown error.
            ExceptionState(ThrowableMapper.toHitterException(exception))
        }
    }
}
