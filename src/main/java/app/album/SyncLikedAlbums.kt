/*
 * Pages through the liked albums: load asks fetchGenrePage for the given page and limit, copies a
 * LikedAlbums payload's content, first/last flags and element count into a PagedResult, and turns
 * an ExceptionState into a PagingError carrying its exception.
 */
package app.album

import app.genre.remote.GenrePageFetcher
import app.model.LikedAlbums
import app.paging.base.PagedResult
import app.paging.base.PagingError
import app.paging.base.PagingResult
import app.paging.base.PagingSourceBase
import app.viewstate.ExceptionState
import app.viewstate.SuccessState

class SyncLikedAlbumsPagingSource(
    private val receiveLikedAlbumsSyncUseCase: GenrePageFetcher
) : PagingSourceBase() {

    override suspend fun load(page: Int, limit: Int): PagingResult =
        when (val albumTracksState = receiveLikedAlbumsSyncUseCase.fetchGenrePage(page, limit)) {
            is SuccessState -> {
                // A success payload that is not LikedAlbums throws ClassCastException instead of
                // producing a PagingError.
                val likedAlbums = albumTracksState.data as LikedAlbums
                PagedResult(
                    data = likedAlbums.content,
                    isFirst = likedAlbums.first,
                    isLast = likedAlbums.last,
                    total = likedAlbums.elements
                )
            }
            is ExceptionState -> PagingError(albumTracksState.exception)
        }
}
