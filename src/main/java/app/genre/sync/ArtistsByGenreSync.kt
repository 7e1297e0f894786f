/*
 * Adapts the artists-by-genre use case to the paging base. Each load requests one page for the
 * fixed genre id and turns the returned state into a PagedResult or a PagingError.
 */
package app.genre.sync

import app.data.source.ArtistsByGenreSyncUseCase
import app.paging.base.PagedResult
import app.paging.base.PagingError
import app.paging.base.PagingResult
import app.paging.base.PagingSourceBase
import app.viewstate.ExceptionState
import app.viewstate.SuccessState

class ArtistsByGenreSync(
    private val artistsByGenreSyncUseCase: ArtistsByGenreSyncUseCase,
    private val genreId: String,
) : PagingSourceBase() {

    override suspend fun load(page: Int, pageSize: Int): PagingResult {
        return artistsByGenreSyncUseCase.invoke(page, pageSize, genreId).run {
            // The when has no else branch, so these two states cover every result; content, first,
            // last and elements are copied across unchanged.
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
