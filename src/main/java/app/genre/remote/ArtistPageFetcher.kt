/*
 * Fetches one page of playlist tracks for a genre id and returns it in a SuccessState, or an
 * ExceptionState holding the mapped error.
 */
package app.genre.remote

import app.remote2.PlaylistRemote
import app.viewstate.DataState
import app.model.AlbumTracks
import app.chart.Logger2
import app.viewstate.ExceptionState
import app.viewstate.RequestItem
import app.viewstate.SuccessState
import kz.brivarix.hitter_domain.ThrowableMapper

class ArtistPageFetcher(
    private val repository: Logger2,
) {
    suspend fun fetchArtistPage(page: Int, pageSize: Int, genreId: String): DataState<AlbumTracks> =
        try {
            SuccessState((repository as PlaylistRemote).fetchPlaylistTracks(page, pageSize, genreId))
        }
        catch (e: Throwable) {
            // Every Throwable is caught, printed and converted here, so the caller gets a result
            // instead of an exception.
            e.printStackTrace()
            ExceptionState(ThrowableMapper.toHitterException(e))
        }
}
