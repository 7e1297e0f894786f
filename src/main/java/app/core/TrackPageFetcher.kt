package app.core

import app.remote2.TracksApi
import app.viewstate.ExceptionState
import app.viewstate.SuccessState
import kz.brivarix.hitter_domain.ThrowableMapper

class TrackPageFetcher(val api: TracksApi) {

  /**
   * Every Throwable is caught and returned as ExceptionState, so callers always get a state object
   * and never an exception.
   */
  suspend fun fetchPage(number: Int, size: Int, query: String): Any {
    return try {
      SuccessState(api.searchPlaylists(query, number, size))
    } catch (e: Throwable) {
      e.printStackTrace()
      ExceptionState(ThrowableMapper.toHitterException(e))
    }
  }
}
