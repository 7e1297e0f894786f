/*
 * Adapts the tracks-by-genre use case to the paging base. Each load fetches one page for the fixed
 * genre id and converts the outcome into a PagedResult or a PagingError.
 */
package app.genre.sync

import app.data.source.TracksByGenreSyncUseCase
import app.paging.base.PagedResult
import app.paging.base.PagingError
import app.paging.base.PagingResult
import app.paging.base.PagingSourceBase
import app.viewstate.ExceptionState
import app.viewstate.SuccessState

class TracksByGenreSync(
    private val tracksByGenreSyncUseCase: TracksByGenreSyncUseCase,
    private val genreId: String,
) : PagingSourceBase() {

    override suspend fun load(page: Int, pageSize: Int): PagingResult {
        return tracksByGenreSyncUseCase.invoke(page, pageSize, genreId).run {
            // Success copies content, the first and last flags and the element count straight into
            // PagedResult; an exception state carries its exception into PagingError.
            when (this) {
                is SuccessState -> PagedResult(
                    data.content,
                    data.first,
                    data.last,
                    data.elements,
                )

                is ExceptionState -> PagingError(exception)
            }
        }
    }
}
