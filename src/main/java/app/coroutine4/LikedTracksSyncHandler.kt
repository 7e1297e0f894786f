/*
 * Adapts a paged request for liked tracks to the paging base: each load passes the page and size
 * to the request runner, a success becomes a PagedResult with the page's tracks, first and last
 * flags and total, and a failure becomes a PagingError carrying the exception.
 */
package app.coroutine4

import app.core.SafeRequestRunner
import app.model.LikedTracks
import app.model.Track
import app.paging.base.PagedResult
import app.paging.base.PagingError
import app.paging.base.PagingResult
import app.paging.base.PagingSourceBase
import app.viewstate.ExceptionState
import app.viewstate.SuccessState

@Suppress("UNCHECKED_CAST")
internal class LikedTracksSyncHandler(
    private val receiveLikedTracksSyncUseCase: SafeRequestRunner
) : PagingSourceBase() {

    override suspend fun load(page: Int, pageSize: Int): PagingResult {
        return when (val result = receiveLikedTracksSyncUseCase.requestSafely(page, pageSize)) {
            is SuccessState -> {
                // If a success carries data of another type, the cast throws ClassCastException
                // out of load instead of returning a PagingError.
                val data = result.data as LikedTracks
                PagedResult(
                    data = data.content,
                    isFirst = data.first,
                    isLast = data.last,
                    total = data.elements
                )
            }

            is ExceptionState -> PagingError(result.exception)
        }
    }

}
