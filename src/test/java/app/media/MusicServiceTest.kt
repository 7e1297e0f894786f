/*
 * Starts MusicService under Robolectric with a Koin graph that hands it the same player, queue and
 * connection the test inspects, then calls the framework session's callback directly to check that
 * a play-from-id command loads the queue into the player at that id. Kotlin runs field
 * initializers and init blocks in textual order, so the player and queue exist before Koin
 * registers them, and the service controller is built only after Koin has started. The test fills
 * the queue first, sends the command, idles the main looper, then reads the player and the posted
 * notifications. tearDown destroys the service before stopping Koin and the backend.
 */
package app.media

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.media.session.MediaSession
import android.os.Looper
import app.api.TrackApi
import app.core.TrackRepository2
import app.model.Track
import app.playback4.TrackListenedEventHandler
import app.playlist.events.ConnectivityMonitor
import app.remote.SafeCallRunner
import app.remote2.LoggedInBackend
import app.remote2.TrackRepository
import androidx.room.Room
import com.google.android.exoplayer2.ExoPlayer
import kotlinx.coroutines.runBlocking
import kz.brivarix.hitter_domain.data_storage.room.MusicDatabase
import kz.brivarix.player_service.media.services.MusicService
import kz.brivarix.music.R
import network.NetworkMonitor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import playback.ShuffleStore
import playlist.PlaylistEvents
import sg.ErrorEvents

/** The media service: its session plays a media id of the queue (the session's play-from-id command), with its notification. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MusicServiceTest {
    private val backend = LoggedInBackend()
    private val context: Context = RuntimeEnvironment.getApplication()
    private val tracks = TrackRepository(backend.api<TrackApi>())
    private val player = ExoPlayer.Builder(context).build()
    /**
     * This one queue instance is registered in Koin and also filled by the test, so the service
     * reads exactly what the test synced.
     */
    private val queue = PlayerQueue(null)

    init {
        // The connection's media browser finds no service to bind here.
        shadowOf(RuntimeEnvironment.getApplication()).declareComponentUnbindable(ComponentName(context, MusicService::class.java))
        // A single ConnectivityMonitor is shared by the connection, the repository and the
        // listened-event handler, so they all see the same subscriber state.
        val subscriber = ConnectivityMonitor()
        // allowMainThreadQueries lets DAO calls run on the Robolectric test thread without Room
        // rejecting them.
        val db = Room.inMemoryDatabaseBuilder(context, MusicDatabase::class.java).allowMainThreadQueries().build()
        startKoin {
            modules(module {
                single { player }
                single { queue }
                single { subscriber }
                single { NetworkMonitor(context) }
                single {
                    // The get() argument resolves the NetworkMonitor single registered above, the
                    // only one in this module.
                    MusicServerConnection(
                        context, TrackRepository2(tracks, context.resources, subscriber), queue, player, ErrorEvents(),
                        PlaylistEvents(ShuffleStore(context)), get(), subscriber
                    )
                }
                // As in the connection, get() here resolves the same NetworkMonitor single.
                single { TrackListenedEventHandler(tracks, player, subscriber, SafeCallRunner(db.trackDao()), get()) }
            })
        }
    }

    /**
     * Declared after the init block so that the service is built with Koin already running.
     */
    private val service = Robolectric.buildService(MusicService::class.java)

    @After
    fun tearDown() {
        // Destroying the service releases the player and cancels the service's scope.
        service.destroy()
        // startKoin fails while a global Koin context is still running, so each test must stop it
        // before the next one starts.
        stopKoin()
        backend.stop()
    }

    /** The framework session's callback (Robolectric's sessions have no system service to dispatch to it). */
    private fun sessionCallback(service: MusicService): MediaSession.Callback {
        // The compat session wraps a framework MediaSession, and the cast fails the test if it
        // holds anything else.
        val session = service.mediaSessionCompat.mediaSession as MediaSession
        // The framework session's private mCallback holds a wrapper object rather than the
        // Callback itself; the `!!` fails the test if no callback was set.
        val handler = MediaSession::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(session)!!
        // The wrapper's own mCallback field is the Callback that the compat session registered.
        return handler.javaClass.getDeclaredField("mCallback").apply { isAccessible = true }.get(handler) as MediaSession.Callback
    }

    @Test
    fun `playing a media id of the queue prepares the queue there and plays`() {
        // create() runs the service's onCreate, and get() returns the instance.
        val service = service.create().get()
        // The page of "POPULAR" tracks is cast item by item to Track, and every later index
        // assumes at least three entries.
        val list = runBlocking { tracks.getTrackList("POPULAR", 0, 3).content.map { it as Track } }
        // The queue holds the whole list with its third track as the current one.
        queue.syncTracks(list, list[2])

        // What the system's session service does with a controller's play-from-id: the session's callback gets it.
        sessionCallback(service).onPlayFromMediaId(list[2].trackId, null)
        // Runs the work posted to the main looper by the callback before the assertions read the
        // player.
        shadowOf(Looper.getMainLooper()).idle()

        // The player's media ids equal the track ids, in list order.
        assertEquals(list.map { it.trackId }, (0 until player.mediaItemCount).map { player.getMediaItemAt(it).mediaId })
        // Index 2 is list[2], the id that was sent.
        assertEquals(2, player.currentMediaItemIndex)
        assertTrue(player.playWhenReady)
        // A free subscriber's notification offers no track, only the premium note.
        val notices = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(
            listOf(context.getString(R.string.background_play_allowed_for_premium)),
            notices.map { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() }
        )
    }
}
