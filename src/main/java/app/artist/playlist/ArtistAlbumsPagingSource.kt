/*
 * Loads pages of one artist's albums and turns each fetch state into the result type the paging
 * base expects.
 */
package app.artist.playlist

import app.genre.remote.CompilationPageFetcher
import app.model.ArtistAlbumsPage
import app.paging.base.PagedResult
import app.paging.base.PagingError
import app.paging.base.PagingResult
import app.paging.base.PagingSourceBase
import app.viewstate.ExceptionState
import app.viewstate.SuccessState

/**
 * Pages the albums of one artist, passing artistId to fetchCompilationPage with each page and size.
 */
class ArtistAlbumsPagingSource(
    private val artistId: String,
    private val artistAlbumsSyncUseCase: CompilationPageFetcher,
) : PagingSourceBase() {
    /**
     * A SuccessState becomes a PagedResult of the page's content, first, last and elements values;
     * an ExceptionState becomes a PagingError with its exception; any other state throws
     * IllegalStateException.
     */
    override suspend fun load(page: Int, pageSize: Int): PagingResult =
        when (val state = artistAlbumsSyncUseCase.fetchCompilationPage(page, pageSize, artistId)) {
            is SuccessState<*> -> {
                // The cast expects a successful fetch to carry an ArtistAlbumsPage; other data
                // throws ClassCastException.
                val albums = state.data as ArtistAlbumsPage
                PagedResult(albums.content, albums.first, albums.last, albums.elements)
            }
            is ExceptionState<*> -> PagingError(state.exception)
            else -> throw IllegalStateException("Unexpected state $state")
        }
}
