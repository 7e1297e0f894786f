/*
 * Checks that two presses of the track screen's download button first store the track in the
 * in-memory Room database and report it to the backend, then delete it again. The test builds a
 * MusicServerConnection around its own ExoPlayer and gives it the first popular track as its
 * pending link. A TrackViewModel is built on top through a SessionHub. Each press is the same
 * StartPlaybackJob launched in the view model's scope, and waitFor drives the main looper until a
 * message arrives. Teardown clears the view models and cancels the collectors before releasing the
 * player, closing the database and stopping the backend.
 */
package app.player

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import app.api.TrackApi
import app.core.DownloadedTrackReporter
import app.core.TrackRepository2
import app.download.TrackDownloaderImpl
import app.media.MusicServerConnection
import app.media.PlayerQueue
import app.model.Track
import app.notification.toMediaMetadata
import app.playback5.SessionHub
import app.playlist.events.ConnectivityMonitor
import app.remote2.LoggedInBackend
import app.remote2.TrackRepository
import app.storage.TrackDatabase
import com.google.android.exoplayer2.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kz.brivarix.hitter_domain.data_storage.room.MusicDatabase
import kz.brivarix.player_service.media.services.MusicService
import network.NetworkMonitor
import app.playlist.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import playback.ShuffleStore
import playlist.PlaylistEvents
import player.StartPlaybackJob
import sg.ErrorEvents
import sg.TrackAddedToDownloaded
import sg.TrackMessageState
import sg.TrackRemovedFromDownloaded

/** The track screen's download button: the track playing is kept for offline play and reported, then removed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrackDownloadToggleTest {
    /**
     * Answers the repository's API calls; its state is read later to see what was reported as
     * downloaded for its phone.
     */
    private val backend = LoggedInBackend()

    /**
     * Property initialisers and init blocks run in declaration order, so context is still unset
     * here; this block calls RuntimeEnvironment.getApplication() itself.
     */
    init {
        // The media browser of the connection finds no service to bind here; the connection drives the player itself.
        shadowOf(RuntimeEnvironment.getApplication()).declareComponentUnbindable(
            ComponentName(RuntimeEnvironment.getApplication(), MusicService::class.java)
        )
    }
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * allowMainThreadQueries lets the assertions call trackDao().count directly on the test
     * thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, MusicDatabase::class.java).allowMainThreadQueries().build()
    private val tracks = TrackRepository(backend.api<TrackApi>())
    private val player = ExoPlayer.Builder(context).build()

    /**
     * Holding the view model here lets clear() in tearDown cancel its viewModelScope, including
     * any job still running.
     */
    private val viewModels = ViewModelStore()
    /**
     * Unconfined runs the collector in the emitting thread, so each message lands in told as soon
     * as it is sent.
     */
    private val collectors = CoroutineScope(Dispatchers.Unconfined)

    @After
    fun tearDown() {
        viewModels.clear()
        collectors.cancel()
        player.release()
        db.close()
        backend.stop()
    }

    @Test
    fun `the download button keeps the track playing, reports it, and removes it on the second press`() {
        // The same monitor is given both to the repository and to the connection.
        val subscriber = ConnectivityMonitor()
        val connection = MusicServerConnection(
            context, TrackRepository2(tracks, context.resources, subscriber), PlayerQueue(null), player, ErrorEvents(),
            PlaylistEvents(ShuffleStore(context)), NetworkMonitor(context), subscriber
        )
        // Page 0 of the POPULAR list, one item long; single() fails the test unless exactly one
        // track comes back.
        val track = runBlocking { tracks.getTrackList("POPULAR", 0, 1).content.single() as Track }
        connection.pendingLink.value = track.toMediaMetadata()
        val messages = TrackMessageState()
        val told = mutableListOf<Any>()
        val viewModel = TrackViewModel(
            SessionHub(connection, ShuffleStore(context), connection.viewModel), SavedStateHandle(mapOf("trackId" to track.trackId)),
            DownloadedTrackReporter(tracks), TrackDownloaderImpl(context, db.trackDao(), tracks), db.trackDao() as TrackDatabase, messages
        )
        // Runs the main-looper work queued by the constructors before isDownloaded is first read.
        shadowOf(Looper.getMainLooper()).idle()
        viewModels.put("track", viewModel)
        // Every message is appended to told; the waits below count them to tell one press from the
        // next.
        messages.messages.onEach { told += it }.launchIn(collectors)
        assertFalse(viewModel.isDownloaded.value)

        // The screen's button launches the job in the view model's scope.
        viewModel.viewModelScope.launch { StartPlaybackJob(viewModel, null).invoke(this) }
        // waitFor returns after 5 s even if no message came, so the assertions that follow are
        // what fail in that case.
        waitFor { told.size == 1 }
        assertEquals(1, db.trackDao().count(track.trackId))
        assertEquals(listOf(track.trackId), backend.backend.state.downloaded(backend.phone))
        assertTrue(viewModel.isDownloaded.value)

        // The same job launched a second time toggles the other way.
        viewModel.viewModelScope.launch { StartPlaybackJob(viewModel, null).invoke(this) }
        waitFor { told.size == 2 }
        assertEquals(0, db.trackDao().count(track.trackId))
        assertFalse(viewModel.isDownloaded.value)
        // Exactly two messages, in the order of the presses.
        assertEquals(listOf<Any>(TrackAddedToDownloaded, TrackRemovedFromDownloaded), told)
    }
}
