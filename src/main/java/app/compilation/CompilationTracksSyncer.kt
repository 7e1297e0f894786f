/*
 * Adapts a paged use case for compilation tracks to the paging base. Each load asks the use case
 * for one page of the compilation named by compilationId, then turns the returned state into
 * either a page of tracks or a paging error.
 */
package app.compilation

import app.paging.base.PagedResult
import app.paging.base.PagingError
import app.paging.base.PagingResult
import app.paging.base.PagingSourceBase
import app.playback.ServiceTextInvoker as CompilationTracksSyncUseCase
import app.viewstate.ExceptionState
import app.viewstate.SuccessState

class CompilationTracksSyncer(
    val compilationId: String,
    val compilationTracksSyncUseCase: CompilationTracksSyncUseCase
) : PagingSourceBase() {

    override suspend fun load(pageIndex: Int, pageSize: Int): PagingResult {
        return compilationTracksSyncUseCase
            .invoke(
                pageIndex,
                pageSize,
                compilationId
            ).let {
                // After the cast on the data line, data is smart-cast, so first, last and elements
                // are all read from that same CompilationTracks object.
                when (it) {
                    is SuccessState -> PagedResult(
                        data = (it.data as app.model.CompilationTracks).content,
                        isFirst = it.data.first,
                        isLast = it.data.last,
                        total = it.data.elements
                    )
                    is ExceptionState -> PagingError(it.exception)
                }
            }
    }
}
