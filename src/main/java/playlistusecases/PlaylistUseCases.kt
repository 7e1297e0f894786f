package playlistusecases

import app.model.MyPlaylists
import app.model.Playlist
import app.playlist.events.EventDispatcher
import events.LogoutEvent
import events.PlaylistRefreshEvent
import app.remote2.SearchRemote
import app.viewstate.DataState
import app.viewstate.ExceptionState
import app.viewstate.SuccessState
import kz.brivarix.hitter_domain.ThrowableMapper

/*
 * The user's playlists on the backend. SearchRemote is the remote source of the playlist
 * endpoints (media/playlist...); the writes it does not wrap go to its api directly.
 */

/** Adds a track to a playlist (POST media/playlist/track); the playlist's screen then reloads (PlaylistRefreshEvent). */
class AddTrackToPlaylistUseCase(private val remote: SearchRemote, private val events: EventDispatcher? = null) {
    suspend operator fun invoke(playlistId: String, trackId: String) {
        remote.api.addTrackToPlaylist(playlistId, trackId).close()
        events?.send(PlaylistRefreshEvent(playlistId))
    }
}

/** Removes a track from a playlist (DELETE media/playlist/track); the playlist's screen then reloads. */
class RemoveTrackFromPlaylistUseCase(private val remote: SearchRemote, private val events: EventDispatcher? = null) {
    suspend operator fun invoke(playlistId: String, trackId: String) {
        remote.api.removeTrackFromPlaylist(playlistId, trackId).close()
        events?.send(PlaylistRefreshEvent(playlistId))
    }
}

/** Creates a playlist with the given title (POST media/playlist) and returns it; My music's list of playlists then reloads (LogoutEvent). */
class CreatePlaylistUseCase(private val remote: SearchRemote, private val events: EventDispatcher? = null) {
    suspend operator fun invoke(title: String): Playlist = remote.searchTracks(title).also { events?.send(LogoutEvent) }
}

/** One page of the user's own playlists (GET media/playlists/my), or the error that came instead. */
class ReceiveMyPlaylistsUseCase(private val remote: SearchRemote) {
    suspend operator fun invoke(page: Int, size: Int): DataState<MyPlaylists> =
        try {
            SuccessState(remote.searchAlbums(page, size))
        } catch (e: Throwable) {
            ExceptionState(ThrowableMapper.toHitterException(e))
        }
}
