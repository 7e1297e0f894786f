package app.playlist.state

import playlistscreen.ScreenState

/** Progress of the requests the playlists sheet makes (create a playlist, add the track). */
enum class PlaylistsScreenStatus : ScreenState {
    IDLE,
    LOADING,
    LOADING_PLAYLIST,
    ADDING_TRACK,
    PLAYLIST_CREATED,
}

data class PlaylistsScreenError(val exception: Throwable) : ScreenState
