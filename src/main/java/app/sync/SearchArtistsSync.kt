/*
 * Pages artist search results for one query, returning early on blank queries and sending the rest
 * through submitCode with the page, page size and query.
 */
package app.sync

import app.hitter.remote.RegistrationRepository
import app.paging.base.PagedResult
import app.paging.base.PagingError
import app.paging.base.PagingResult
import app.paging.base.PagingSourceBase
import app.viewstate.ExceptionState
import app.viewstate.SuccessState

class SearchArtistsSync(
    private val searchQuery: String,
    private val searchArtistsSyncUseCase: RegistrationRepository,
) : PagingSourceBase() {
    override suspend fun load(page: Int, pageSize: Int): PagingResult {
        // A blank query yields an empty PagedResult with both flags true and a count of 0, so the
        // repository is never called for it.
        if (searchQuery.isBlank()) {
            return PagedResult(emptyList(), true, true, 0)
        }
        val pageOfArtists = searchArtistsSyncUseCase.submitCode(page, pageSize, searchQuery)
        return when (pageOfArtists) {
            is SuccessState -> PagedResult(
                pageOfArtists.data.content,
                pageOfArtists.data.first,
                pageOfArtists.data.last,
                pageOfArtists.data.elements,
            )
            is ExceptionState -> PagingError(
                pageOfArtists.exception,
            )
        }
    }
}
