/*
 * Maps each result of a playlist-creation request onto the screen state. Loading shows LOADING,
 * and a failure shows an error holding the exception. A success records the playlist, emits
 * PLAYLIST_CREATED, then shows that status. HandleRequestResultJob binds the playlist and casts
 * each incoming value.
 */
package app.playlist.ui

import app.model.Playlist
import app.playlist.event.PlaylistsEvent
import app.playlist.state.PlaylistsScreenError
import app.playlist.state.PlaylistsScreenStatus
import app.viewstate.RequestFailure
import app.viewstate.RequestLoading
import app.viewstate.RequestResult
import app.viewstate.RequestSuccess

internal suspend fun PlaylistsViewModel.handleRequestResultJob(
    result: RequestResult,
    request: Playlist
) {
    val newState = when (result) {
        is RequestLoading -> PlaylistsScreenStatus.LOADING
        is RequestFailure -> PlaylistsScreenError(result.exception)
        is RequestSuccess -> {
            // processSelectionJob clears this back to null once a track is added.
            createdPlaylistName = request
            // Emitted before the state is written, so event collectors see PLAYLIST_CREATED while
            // the screen state still holds the previous value.
            _events.emit(PlaylistsEvent.PLAYLIST_CREATED)
            PlaylistsScreenStatus.PLAYLIST_CREATED
        }
    }
    _screenState.value = newState
}

/** The form the view model maps a request's results with: the transform of mapLatest. */
class HandleRequestResultJob(
    private val viewModel: PlaylistsViewModel,
    private val playlist: app.model.Playlist,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) = viewModel.handleRequestResultJob(value as app.viewstate.RequestResult, playlist)
}
