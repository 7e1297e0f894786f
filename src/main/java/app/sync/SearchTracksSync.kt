/*
 * Pages track search results for a query held for the instance's lifetime; a new query needs a new
 * instance, since searchQuery is read-only.
 */
package app.sync

import app.core.TrackPageFetcher
import app.paging.base.PagedResult
import app.paging.base.PagingError
import app.paging.base.PagingResult
import app.paging.base.PagingSourceBase
import app.viewstate.ExceptionState
import app.viewstate.SuccessState

class SearchTracksSync(
    private val searchQuery: String,
    private val searchTracksSyncUseCase: TrackPageFetcher,
) : PagingSourceBase() {
    override suspend fun load(page: Int, pageSize: Int): PagingResult {
        // Empty or whitespace-only queries end here with an empty page whose flags are both true
        // and whose count is 0.
        if (searchQuery.isBlank()) {
            return PagedResult(emptyList(), true, true, 0)
        }
        val pageOfItems = searchTracksSyncUseCase.fetchPage(page, pageSize, searchQuery)
        // An ExceptionState is returned as a PagingError holding the same exception.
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
