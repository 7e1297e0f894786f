/*
 * Serves pages of genres to the paging base, filtered only by page number and size, and maps the
 * use case's success or exception state onto a paged result or a paging error.
 */
package app.sync

import app.data.source.GenresUseCase
import app.paging.base.PagedResult
import app.paging.base.PagingError
import app.paging.base.PagingResult
import app.paging.base.PagingSourceBase
import app.viewstate.ExceptionState
import app.viewstate.SuccessState

class GenresSync(
    private val genresUseCase: GenresUseCase,
) : PagingSourceBase() {
    override suspend fun load(page: Int, pageSize: Int): PagingResult {
        val pageOfGenres = genresUseCase.fetchGenres(page, pageSize)
        // The four success fields are passed by position, so they must stay in PagedResult's
        // parameter order.
        return when (pageOfGenres) {
            is SuccessState -> PagedResult(
                pageOfGenres.data.content,
                pageOfGenres.data.first,
                pageOfGenres.data.last,
                pageOfGenres.data.elements,
            )
            is ExceptionState -> PagingError(
                pageOfGenres.exception,
            )
        }
    }
}
