package data

import app.model.Playlist
import app.model.PlaylistTracks
import app.playlist.events.EventDispatcher
import app.remote2.SearchRemote
import app.viewstate.ViewState
import events.LogoutEvent
import events.PlaylistRefreshEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import playlistusecases.request

/*
 * One playlist of the user on the backend (GET / DELETE media/playlist, its tracks, its title),
 * through SearchRemote, the remote source of the playlist endpoints.
 */

/** Loads a playlist by id. */
class PlaylistLoader(private val remote: SearchRemote) {
    suspend fun load(playlistId: String): Playlist = remote.searchArtists(playlistId)
}

/** Renames a playlist (POST media/playlist/title); its screen and My music's list then reload. */
class PlaylistRenamer(private val remote: SearchRemote, private val events: EventDispatcher? = null) {
    suspend fun rename(playlistId: String, title: String) {
        remote.api.renamePlaylist(playlistId, title).close()
        events?.sendAll(PlaylistRefreshEvent(playlistId), LogoutEvent)
    }
}

/** Deletes a playlist (DELETE media/playlist); My music's list of playlists then reloads (LogoutEvent). */
class PlaylistUseCase(private val remote: SearchRemote, private val events: EventDispatcher? = null) {
    suspend fun delete(playlistId: String) {
        remote.api.deletePlaylist(playlistId).close()
        events?.send(LogoutEvent)
    }
}

/** One page of a playlist's tracks (GET media/playlist/tracks). */
class TracksProvider(private val remote: SearchRemote) {
    suspend fun load(playlistId: String, page: Int, size: Int): PlaylistTracks = remote.searchTrackList(page, size, playlistId)
}

/**
 * Block of the flow that loads a playlist: LoadingResult, then SuccessResult with the Playlist
 * or ErrorResult. The constructor with a Continuation is the form Java builds it in.
 */
class LoadPlaylistBlock(
    private val loader: PlaylistLoader,
    private val playlistId: String,
) : suspend (FlowCollector<ViewState>) -> Unit {
    constructor(loader: PlaylistLoader, playlistId: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(loader, playlistId)

    override suspend fun invoke(collector: FlowCollector<ViewState>) = collector.request { loader.load(playlistId) }
}

/** Block of the flow that renames a playlist; SuccessResult carries Unit. */
class RenamePlaylistBlock(
    private val renamer: PlaylistRenamer,
    private val playlistId: String,
    private val title: String,
) : suspend (FlowCollector<ViewState>) -> Unit {
    constructor(renamer: PlaylistRenamer, playlistId: String, title: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(renamer, playlistId, title)

    override suspend fun invoke(collector: FlowCollector<ViewState>) = collector.request { renamer.rename(playlistId, title) }
}
