/*
 * Fetches one page of search results by query and turns the outcome into a data state, mapping any
 * thrown error instead of passing it on.
 */
package app.core

import app.model.SearchedTracksPage
import app.remote2.TracksApi
import app.viewstate.DataState
import app.viewstate.ExceptionState
import app.viewstate.SuccessState
import kz.brivarix.hitter_domain.ThrowableMapper

class TrackPageFetcher(val api: TracksApi) {

  suspend fun fetchPage(number: Int, size: Int, query: String): DataState<SearchedTracksPage> {
    return try {
      SuccessState(api.searchPlaylists(query, number, size))
    } catch (e: Throwable) {
      e.printStackTrace()
      ExceptionState(ThrowableMapper.toHitterException(e))
    }
  }
}
