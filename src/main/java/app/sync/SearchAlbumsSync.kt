/*
 * Pages album search results for a query fixed at construction, answering a blank query locally
 * and otherwise mapping the fetcher's state result onto paging results.
 */
package app.sync

import app.genre.remote.TrackPageFetcher
import app.paging.base.PagedResult
import app.paging.base.PagingError
import app.paging.base.PagingResult
import app.paging.base.PagingSourceBase
import app.viewstate.ExceptionState
import app.viewstate.SuccessState

class SearchAlbumsSync(
    private val searchQuery: String,
    private val searchAlbumsSyncUseCase: TrackPageFetcher,
) : PagingSourceBase() {
    override suspend fun load(page: Int, pageSize: Int): PagingResult {
        // isBlank also matches whitespace-only input such as three spaces, so no request is made;
        // the empty result reports true for both flags and zero elements.
        if (searchQuery.isBlank()) {
            return PagedResult(emptyList(), true, true, 0)
        }
        val pageOfItems = searchAlbumsSyncUseCase.fetchTrackPage(page, pageSize, searchQuery)
        return when (pageOfItems) {
            is SuccessState -> PagedResult(
                pageOfItems.data.content,
                pageOfItems.data.first,
                pageOfItems.data.last,
                pageOfItems.data.elements,
            )
            is ExceptionState -> PagingError(
                pageOfItems.exception,
            )
        }
    }
}
