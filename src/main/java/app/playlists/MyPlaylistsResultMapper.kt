/*
 * Adapts the user's-playlists use case to a paging source. load asks the use case for one page and
 * turns a success into a PagedResult carrying content, first, last and element count. An exception
 * state becomes a PagingError.
 */
package app.playlists

import app.paging.base.PagedResult
import app.paging.base.PagingError
import app.paging.base.PagingSourceBase
import app.viewstate.ExceptionState
import app.viewstate.SuccessState
import playlistusecases.ReceiveMyPlaylistsUseCase as MyPlaylistsUseCase

class MyPlaylistsResultMapper(
    private val myPlaylistsUseCase: MyPlaylistsUseCase
) : PagingSourceBase() {
    override suspend fun load(page: Int, pageSize: Int) = when (val response =
        myPlaylistsUseCase(page, pageSize)) {
        is SuccessState -> PagedResult(
            response.data.content,
            response.data.first,
            response.data.last,
            response.data.elements
        )

        is ExceptionState -> PagingError(response.exception)
    }
}
