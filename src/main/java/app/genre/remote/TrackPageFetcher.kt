/*
 * Searches tracks by text query and returns the page as a SuccessState, or an ExceptionState after
 * printing the error.
 */
package app.genre.remote

import app.remote2.TracksApi
import app.viewstate.DataState
import app.model.SearchedAlbumsPage
import app.viewstate.ExceptionState
import app.viewstate.RequestItem
import app.viewstate.SuccessState
import kz.brivarix.hitter_domain.ThrowableMapper

class TrackPageFetcher(
    private val repository: TracksApi,
) {
    suspend fun fetchTrackPage(page: Int, pageSize: Int, query: String): DataState<SearchedAlbumsPage> =
        try {
            // The repository takes the query first, so the arguments are reordered from this
            // method's page, pageSize, query order.
            SuccessState(repository.searchTracks(query, page, pageSize))
        }
        catch (e: Throwable) {
            e.printStackTrace()
            ExceptionState(ThrowableMapper.toHitterException(e))
        }
}
