package app.playlist.paging

import app.core.TrackRepository
import app.paging.base.PagedResult
import app.paging.base.PagingError
import app.paging.base.PagingResult
import app.paging.base.PagingSourceBase
import app.viewstate.ExceptionState
import app.viewstate.SuccessState

class PlaylistTracksPagingSource(
    playlistId: String,
    private val playlistTracksUseCase: TrackRepository
) : PagingSourceBase() {

    // The whole playlist arrives in one load, so it is both the first and the last page
    override suspend fun load(page: Int, pageSize: Int): PagingResult {
        // Page and pageSize are ignored, so every call reloads the full list and total is the size
        // of that one load.
        val result = playlistTracksUseCase.loadTracks()
        return when (result) {
            is SuccessState -> (result.data as List<*>).let { PagedResult(it, true, true, it.size) }
            is ExceptionState -> PagingError(result.exception)
        }
    }
}
