/*
 * Turns CallRepository's page-range result into what the paging base expects, one repository call
 * per load.
 */
package lookuppaging

import app.hitter.remote.CallRepository
import app.paging.base.PagedResult
import app.paging.base.PagingError
import app.paging.base.PagingResult
import app.paging.base.PagingSourceBase
import app.viewstate.ExceptionState
import app.viewstate.SuccessState

/**
 * Pages the liked artists (TrackListViewModel's list) through CallRepository.fetchRange.
 */
internal class LookupPagingSource(
    private val repository: CallRepository,
) : PagingSourceBase() {

    /**
     * A SuccessState passes its content, first, last and elements values to PagedResult in that
     * order. An ExceptionState becomes a PagingError that carries its exception, so a failure is
     * returned to the pager instead of being thrown.
     */
    override suspend fun load(page: Int, pageSize: Int): PagingResult =
        when (val state = repository.fetchRange(page, pageSize)) {
            is SuccessState -> PagedResult(state.data.content, state.data.first, state.data.last, state.data.elements)
            is ExceptionState -> PagingError(state.exception)
        }
}
