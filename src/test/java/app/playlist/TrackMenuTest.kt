/*
 * Drives the track context menu's PlaylistsViewModel for the third popular track. It is built from
 * repositories over a LoggedInBackend, an in-memory Room database and an empty PlayerQueue. Every
 * event the view model emits is appended to events by a collector on Dispatchers.Main.immediate,
 * and idleUntil runs the main looper until the expected events or backend state show. One test
 * puts a track with an ad in the queue and expects queue actions to be refused. The others create
 * a playlist, watch the offered playlists reload after a dispatcher event, and download then
 * remove the track.
 */
package app.playlist

import android.app.Application
import android.content.Context
import androidx.room.Room
import app.api.PlaylistApi
import app.api.TrackApi
import app.core.BooleanFlagChecker
import app.core.DownloadedTrackReporter
import app.core.ResourcesHolder
import app.core.SourceHolder
import app.download.TrackDownloaderImpl
import app.media.PlayerQueue
import app.model.Playlist
import app.model.Track
import app.model.TrackAd
import app.playlist.event.PlaylistsEvent
import app.playlist.events.ConnectivityMonitor
import app.playlist.events.EventDispatcher
import app.playlist.ui.PlaylistsViewModel
import app.remote2.LoggedInBackend
import app.remote2.SearchRemote
import app.remote2.TrackRepository
import config.AppConfigProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kz.brivarix.hitter_domain.data_storage.room.MusicDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import playlistscreen.EmptyLambda
import playlistusecases.AddTrackToPlaylistUseCase
import playlistusecases.CreatePlaylistUseCase
import playlistusecases.ReceiveMyPlaylistsUseCase
import playlistusecases.RemoveTrackFromPlaylistUseCase

/** The track context menu through PlaylistsViewModel: the play queue while an ad plays, a download, and a new playlist made for the track. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrackMenuTest {
    private val session = LoggedInBackend()
    private val context: Context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, MusicDatabase::class.java).allowMainThreadQueries().build()
    private val tracks = TrackRepository(session.api<TrackApi>())
    private val remote = SearchRemote(session.api<PlaylistApi>())
    /**
     * Starts empty; the same queue goes to AppConfigProvider below, and the ad test sets its
     * playlist by hand.
     */
    private val queue = PlayerQueue(null)
    /**
     * Loads the first three POPULAR tracks; the menu works on the third, so the first is free to
     * carry an ad.
     */
    private val popular = runBlocking { tracks.getTrackList("POPULAR", 0, 3).content.map { it as Track } }
    private val track = popular[2]
    /**
     * Shared with the CreatePlaylistUseCase in the reload test, so the event it dispatches can
     * reach the view model.
     */
    private val dispatcher = EventDispatcher()
    private val viewModel = PlaylistsViewModel(
        track, EmptyLambda, dispatcher, ConnectivityMonitor(), ReceiveMyPlaylistsUseCase(remote),
        AddTrackToPlaylistUseCase(remote), CreatePlaylistUseCase(remote), RemoveTrackFromPlaylistUseCase(remote),
        ResourcesHolder(tracks, context.resources), BooleanFlagChecker(tracks), SourceHolder(tracks), DownloadedTrackReporter(tracks),
        TrackDownloaderImpl(context, db.trackDao(), tracks), db.trackDao(), AppConfigProvider(null, queue),
    )
    /**
     * Main.immediate starts the collector at once on the main thread, so it listens to eventFlow
     * before any test calls the view model.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate)
    /**
     * Launched while this property is initialised, after viewModel exists; it runs until tearDown
     * cancels scope.
     */
    private val events = mutableListOf<Any?>().also { list -> scope.launch { viewModel.eventFlow.collect { list += it } } }

    @After
    fun tearDown() {
        scope.cancel()
        db.close()
        session.stop()
    }

    @Test
    fun `while an ad plays the queue is left alone`() {
        // The first popular track gets an ad and becomes both the only and the current track of
        // the queue's playlist.
        val ad = popular[0].also { it.ad = TrackAd("JINGLE_1", "Jingle", "Hear it", "http://localhost/audio/jingle.wav", "") }
        queue.playlist = app.media.Playlist(listOf(ad), ad)
        viewModel.addToQueue()
        viewModel.playNext()
        // Two calls, two events: both are refused with BLOCKED_BY_AD, and queue.tracks stays
        // empty.
        idleUntil { events.size == 2 }
        assertEquals(listOf(PlaylistsEvent.BLOCKED_BY_AD, PlaylistsEvent.BLOCKED_BY_AD), events)
        assertEquals(emptyList<Any>(), queue.tracks)
    }

    @Test
    fun `a playlist created from the menu holds the track`() {
        viewModel.createPlaylist("Road trip", null)
        // The event only says a playlist was made; the playlist itself is read from
        // createdPlaylistName.
        idleUntil { PlaylistsEvent.PLAYLIST_CREATED in events }
        val created = viewModel.createdPlaylistName as Playlist
        assertEquals("Road trip", created.title)
        // Page 0 of the new playlist's tracks on the backend holds just the menu's track.
        assertEquals(listOf(track.trackId), runBlocking { remote.searchTrackList(0, 20, created.id).content.map { (it as Track).trackId } })
    }

    @Test
    fun `a playlist event reloads the playlists the menu offers`() {
        // Before any playlist exists, the first load of playlistsFlow gives an empty list.
        val playlists = Presented(scope, viewModel.playlistsFlow)
        idleUntil { playlists.loaded }
        assertEquals(emptyList<Any>(), playlists.items())
        // The playlist is made outside the view model, so only the dispatcher's event can make the
        // offered list reload.
        scope.launch { CreatePlaylistUseCase(remote, dispatcher)("Road trip") }
        idleUntil { playlists.items().isNotEmpty() }
        assertEquals(listOf("Road trip"), playlists.items().map { (it as Playlist).title })
    }

    @Test
    fun `a download keeps the track and reports it, and removing it clears the state`() {
        viewModel.download()
        // The download is done once the backend lists a track for this phone and
        // deleteSuccessStateFlow is true; after removal it turns false.
        idleUntil { session.backend.state.downloaded(session.phone).isNotEmpty() && viewModel.deleteSuccessStateFlow.value == true }
        assertEquals(listOf(track.trackId), session.backend.state.downloaded(session.phone))
        viewModel.removeDownload()
        idleUntil { viewModel.deleteSuccessStateFlow.value == false }
        // Exactly these two events, in this order.
        assertEquals(listOf(PlaylistsEvent.DOWNLOAD_STARTED, PlaylistsEvent.DOWNLOAD_REMOVED), events)
    }
}
