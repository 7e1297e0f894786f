/*
 * Adapts one genre's compilation fetch to PagingSourceBase: load passes the requested page, the
 * page size and the genre id fixed at construction to the invoker. It then maps a failure state to
 * PagingError and a success state to PagedResult.
 */
package app.collections

import app.paging.base.PagedResult
import app.paging.base.PagingError
import app.paging.base.PagingResult
import app.paging.base.PagingSourceBase
import app.playback.ServiceInvoker as CompilationsByGenreSyncUseCase
import app.viewstate.ExceptionState
import app.viewstate.SuccessState

/**
 * Loads pages of compilations of a genre.
 *
 * @param compilationsByGenreSyncUseCase the interactor used
 */
class CompilationsByGenreFlow(
    private val compilationsByGenreSyncUseCase: CompilationsByGenreSyncUseCase,
    private val genreId : String
) : PagingSourceBase() {
    
    override suspend fun load(page: Int, pageSize: Int): PagingResult {
        val result = compilationsByGenreSyncUseCase.invoke(page,pageSize,genreId)
        return when (result) {
            is ExceptionState -> {
                PagingError(result.exception)
            }
            is SuccessState -> {
                // This bare cast throws ClassCastException if the success carries another model
                // type; otherwise the fields below are read as CompilationsByGenre.
                result.data as app.model.CompilationsByGenre
                PagedResult(
                    data = result.data.content,
                    isFirst = result.data.first,
                    isLast = result.data.last,
                    total = result.data.count
                )
            }
        }
    }
}
