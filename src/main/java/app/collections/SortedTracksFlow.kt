/*
 * Pages tracks in the order chosen by the sort code, passing the page, page size and sort to the
 * loader. It maps a failure to PagingError and a success to PagedResult.
 */
package app.collections

import app.core.FetchResultLoader
import app.paging.base.PagedResult
import app.paging.base.PagingError
import app.paging.base.PagingResult
import app.paging.base.PagingSourceBase
import app.viewstate.ExceptionState
import app.viewstate.SuccessState
import kotlin.math.min

/**
 * Loads pages of sorted tracks.
 *
 * @param sortedTracksSyncUseCase the interactor used
 * @param sort the sorting strategy used to fetch tracks
 */
class SortedTracksFlow(
    private val sortedTracksSyncUseCase: FetchResultLoader,
    private val sort : Int
) : PagingSourceBase() {

    override suspend fun load(page: Int, pageSize: Int): PagingResult {
        val result = sortedTracksSyncUseCase.loadItems(page,pageSize,sort)
        return when (result) {
            is ExceptionState -> {
                PagingError(result.exception)
            }
            is SuccessState -> {
                // Throws ClassCastException unless the data is TracksBySorting.
                result.data as app.model.TracksBySorting
                // The reported total is capped at 100,000: a count of 250,000 yields 100,000,
                // while a count of 4,200 passes through unchanged.
                PagedResult(
                    data = result.data.content,
                    isFirst = result.data.first,
                    isLast = result.data.last,
                    total = min(result.data.count,100_000)
                )
            }
        }
    }
}
