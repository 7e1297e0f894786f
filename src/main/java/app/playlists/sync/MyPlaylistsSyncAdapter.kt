/*
 * Serves playlist pages by calling the use case and turning its state into a PagedResult or a
 * PagingError.
 */
package app.playlists.sync

import app.viewstate.ExceptionState
import app.viewstate.SuccessState
import playlistusecases.ReceiveMyPlaylistsUseCase as ReceiveMyPlaylistsSyncUseCase
import app.paging.base.PagedResult
import app.paging.base.PagingError
import app.paging.base.PagingResult
import app.paging.base.PagingSourceBase

class MyPlaylistsSyncAdapter(
    private val receiveMyPlaylistsSyncUseCase: ReceiveMyPlaylistsSyncUseCase
) : PagingSourceBase() {
    override suspend fun load(page: Int, size: Int): PagingResult {
        return when (val remote = receiveMyPlaylistsSyncUseCase(page, size)) {
            is SuccessState ->
                with(remote.data) {
                    // The arguments are positional, so content, first, last and elements must stay
                    // in PagedResult's constructor order.
                    PagedResult(content, first, last, elements)
                }

            is ExceptionState ->
                PagingError(remote.exception)
        }
    }
}
