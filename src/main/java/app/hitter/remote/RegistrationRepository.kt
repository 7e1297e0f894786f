/*
 * Runs an album search page for a query and wraps the page or the mapped failure in a DataState.
 */
package app.hitter.remote

import app.remote2.TracksApi
import app.viewstate.DataState
import app.model.SearchedArtistsPage
import app.viewstate.ExceptionState
import app.viewstate.SuccessState
import app.viewstate.ViewState
import kz.brivarix.hitter_domain.ThrowableMapper

class RegistrationRepository(
    private val api: TracksApi,
) {
    suspend fun submitCode(offset: Int, limit: Int, query: String): DataState<SearchedArtistsPage> {
        return try {
            // searchAlbums takes the query first, so the arguments are reordered from this
            // method's signature.
            SuccessState(api.searchAlbums(query, offset, limit))
        } catch (exception: Throwable) {
            exception.printStackTrace()
            ExceptionState(ThrowableMapper.toHitterException(exception))
        }
    }
}
