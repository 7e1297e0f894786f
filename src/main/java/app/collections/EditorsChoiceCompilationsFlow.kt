/*
 * Pages the editors' choice compilations through the querier, which takes only the page and the
 * page size. A failure state becomes a PagingError carrying its exception, and a success becomes a
 * PagedResult built from the list's content, first and last flags, and count.
 */
package app.collections

import app.paging.base.PagedResult
import app.paging.base.PagingError
import app.paging.base.PagingResult
import app.paging.base.PagingSourceBase
import app.playback.ServiceQuerier
import app.viewstate.ExceptionState
import app.viewstate.SuccessState

/**
 * Loads pages of compilations.
 *
 * @param editorsChoiceCompilationsSyncUseCase the interactor used
 */
class EditorsChoiceCompilationsFlow(
    private val editorsChoiceCompilationsSyncUseCase: ServiceQuerier
) : PagingSourceBase() {

    override suspend fun load(page: Int, pageSize: Int): PagingResult {
        val result = editorsChoiceCompilationsSyncUseCase.invoke(page,pageSize)
        return when (result) {
            is ExceptionState -> {
                PagingError(result.exception)
            }
            is SuccessState -> {
                // Throws ClassCastException unless the success data is a CompilationsList.
                result.data as app.model.CompilationsList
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
