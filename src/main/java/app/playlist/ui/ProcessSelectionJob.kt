/*
 * Maps each result of adding a track to a playlist onto screen state and events: loading shows
 * ADDING_TRACK, success clears createdPlaylistName and emits TRACK_ADDED, and failure shows an
 * error and emits REQUEST_FAILED.
 */
package app.playlist.ui

import app.playlist.event.PlaylistsEvent
import app.playlist.state.PlaylistsScreenError
import app.playlist.state.PlaylistsScreenStatus
import app.viewstate.RequestFailure
import app.viewstate.RequestLoading
import app.viewstate.RequestResult
import app.viewstate.RequestSuccess

internal suspend fun PlaylistsViewModel.processSelectionJob(result: RequestResult) {
    when (result) {
        is RequestLoading -> _screenState.value = PlaylistsScreenStatus.ADDING_TRACK
        is RequestSuccess -> {
            createdPlaylistName = null
            _screenState.value = PlaylistsScreenStatus.IDLE
            _events.emit(PlaylistsEvent.TRACK_ADDED)
        }

        is RequestFailure -> {
            _screenState.value = PlaylistsScreenError(result.exception)
            _events.emit(PlaylistsEvent.REQUEST_FAILED)
        }
    }
    // Emitting suspends, so IDLE is written again afterwards in case the state changed while
    // TRACK_ADDED was delivered.
    if (result is RequestSuccess) _screenState.value = PlaylistsScreenStatus.IDLE
}
