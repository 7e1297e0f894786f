/*
 * Loads one page of an album's tracks for the shared paging base: the fetcher is asked for that
 * page, and its state result is translated into a paging result.
 */
package app.sync

import app.genre.remote.ArtistPageFetcher
import app.paging.base.PagedResult
import app.paging.base.PagingError
import app.paging.base.PagingResult
import app.paging.base.PagingSourceBase
import app.viewstate.ExceptionState
import app.viewstate.SuccessState

class AlbumTracksSync(
    private val albumId: String,
    private val albumTracksSyncUseCase: ArtistPageFetcher,
) : PagingSourceBase() {
    override suspend fun load(page: Int, pageSize: Int): PagingResult {
        val pageOfAlbumTracks = albumTracksSyncUseCase.fetchArtistPage(page, pageSize, albumId)
        // On success, content, first, last and elements are copied into PagedResult by position;
        // an ExceptionState becomes a PagingError carrying its exception, which is returned rather
        // than thrown.
        return when (pageOfAlbumTracks) {
            is SuccessState -> PagedResult(
                pageOfAlbumTracks.data.content,
                pageOfAlbumTracks.data.first,
                pageOfAlbumTracks.data.last,
                pageOfAlbumTracks.data.elements,
            )
            is ExceptionState -> PagingError(
                pageOfAlbumTracks.exception,
            )
        }
    }
}
