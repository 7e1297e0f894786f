/*
 * Wraps fetchTrackList so callers get a SuccessState, or an ExceptionState built by
 * ThrowableMapper for any Throwable after its stack trace is printed.
 */
package app.core

import app.remote2.TrackListRemote
import app.viewstate.ExceptionState
import app.viewstate.SuccessState
import kz.brivarix.hitter_domain.ThrowableMapper

class SafeRequestRunner(private val api: TrackListRemote) {
    suspend fun requestSafely(type: Int, source: Int) = try {

        SuccessState(api.fetchTrackList(type, source))
    } catch (t: Throwable) {
        t.printStackTrace()
        ExceptionState(ThrowableMapper.toHitterException(t))
    }
}
