/*
 * Wraps a page fetch for one album as a paging source: load passes page, limit and albumId to
 * fetchArtistPage, copies an AlbumTracks payload's content, first/last flags and element count
 * into a PagedResult, and turns an ExceptionState into a PagingError.
 */
package app.album

import app.genre.remote.ArtistPageFetcher
import app.model.AlbumTracks
import app.paging.base.PagedResult
import app.paging.base.PagingError
import app.paging.base.PagingResult
import app.paging.base.PagingSourceBase
import app.viewstate.ExceptionState
import app.viewstate.SuccessState

class SyncAlbumTracksPagingSource(
    private val albumId: String,
    private val albumTracksSyncUseCase: ArtistPageFetcher
) : PagingSourceBase() {

    override suspend fun load(
        page: Int,
        limit: Int
    ): PagingResult = when (val albumTracksState = albumTracksSyncUseCase.fetchArtistPage(page, limit, albumId)) {
        is SuccessState -> {
            // A success payload of any other type throws ClassCastException here instead of
            // producing a PagingError.
            val albumTracks = albumTracksState.data as AlbumTracks
            PagedResult(
                data = albumTracks.content,
                isFirst = albumTracks.first,
                isLast = albumTracks.last,
                total = albumTracks.elements
            )
        }
        is ExceptionState -> PagingError(albumTracksState.exception)
    }
}
