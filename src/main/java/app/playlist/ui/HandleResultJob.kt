/*
 * Handles each result of a request that yields a playlist for a track. Loading shows
 * LOADING_PLAYLIST, and a failure emits REQUEST_FAILED and then shows an error. A success passes
 * the returned playlist and track to addTrackToPlaylist, then shows LOADING. HandleResultJob binds
 * the optional track and casts each incoming value.
 */
package app.playlist.ui

import app.model.Playlist
import app.model.Track
import app.playlist.event.PlaylistsEvent
import app.playlist.state.PlaylistsScreenError
import app.playlist.state.PlaylistsScreenStatus
import app.viewstate.RequestFailure
import app.viewstate.RequestLoading
import app.viewstate.RequestResult
import app.viewstate.RequestSuccess

private suspend fun PlaylistsViewModel.handleResultJob(result: RequestResult, request: Track?) {
    when (result) {
        is RequestLoading -> _screenState.value = PlaylistsScreenStatus.LOADING_PLAYLIST
        is RequestFailure -> {
            _events.emit(PlaylistsEvent.REQUEST_FAILED)
            _screenState.value = PlaylistsScreenError(result.exception)
        }

        is RequestSuccess -> {
            // A success whose data is not a Playlist throws ClassCastException here, and LOADING
            // is then never set.
            addTrackToPlaylist(
                result.data as Playlist,
                request ?: _selectedTrack
            )
            _screenState.value = PlaylistsScreenStatus.LOADING
        }
    }
}

/** The form the view model maps a request's results with: the transform of mapLatest. */
class HandleResultJob(
    private val viewModel: PlaylistsViewModel,
    private val track: app.model.Track?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) = viewModel.handleResultJob(value as app.viewstate.RequestResult, track)
}
