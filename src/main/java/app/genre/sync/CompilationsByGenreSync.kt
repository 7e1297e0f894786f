/*
 * Serves pages of compilations for one genre id. Each load passes page, size and genre to the
 * injected invoker and maps a success into a PagedResult, or an exception into a PagingError.
 */
package app.genre.sync

import app.paging.base.PagedResult
import app.paging.base.PagingError
import app.paging.base.PagingResult
import app.paging.base.PagingSourceBase
import app.playback.ServiceInvoker
import app.viewstate.ExceptionState
import app.viewstate.SuccessState

class CompilationsByGenreSync(
    private val compilationsByGenreSyncUseCase: ServiceInvoker,
    private val genreId: String,
) : PagingSourceBase() {

    override suspend fun load(page: Int, pageSize: Int): PagingResult {
        return compilationsByGenreSyncUseCase.invoke(page, pageSize, genreId)
            .run {
                // No else branch is present, so the invoker's result must be exactly one of these
                // two states; the page fields content, first, last and elements pass through as
                // they are.
                when (this) {
                    is SuccessState -> PagedResult(
                        data.content,
                        data.first,
                        data.last,
                        data.elements
                    )

                    is ExceptionState -> PagingError(exception)
                }
            }
    }
}
