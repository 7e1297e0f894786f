/*
 * Loads tracks through the controller's loader and publishes the outcome to the messager: an error
 * state carrying the exception, or a content state holding the loaded data as a list.
 */
package app.hitter.sync

import app.playlist.state2.ContentState
import app.playlist.state2.ErrorState
import app.viewstate.ExceptionState
import app.viewstate.SuccessState

suspend fun SyncController.handleResult() {
    when (val result = trackLoader.loadTracks()) {
        is ExceptionState -> messager.setState(ErrorState(result.exception))
        is SuccessState -> messager.setState(ContentState(result.data as List<*>))
    }
}
