/*
 * Drives TrackListenedEventHandler directly with a real ExoPlayer, an in-memory Room DAO and a
 * shadowed connection, and reads what the backend recorded for the logged-in phone. setUp marks
 * the active network as Wi-Fi before building the handler, and the offline test later replaces its
 * capabilities with an empty set. The reports depend on the passage of real time, so playUntil
 * alternates idling the main looper with short sleeps until a deadline. tearDown cancels the
 * handler's private scope through reflection before releasing the player.
 */
package app.playback4

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.room.Room
import app.api.TrackApi
import app.playlist.events.ConnectivityMonitor
import app.remote.SafeCallRunner
import app.remote2.LoggedInBackend
import app.remote2.TrackRepository
import com.google.android.exoplayer2.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kz.brivarix.hitter_domain.data_storage.room.MusicDatabase
import network.NetworkMonitor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The listened-time reports of TrackListenedEventHandler against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ListeningReportTest {
    private val backend = LoggedInBackend()
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * lateinit because the player and handler are built in setUp, after the network has been
     * shadowed.
     */
    private lateinit var player: ExoPlayer
    private lateinit var handler: TrackListenedEventHandler

    @Before
    fun setUp() {
        val api = backend.api<TrackApi>()
        // The device is on Wi-Fi.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // Gives the active network capabilities whose only transport is Wi-Fi.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        // allowMainThreadQueries lets the DAO run on the test thread.
        val db = Room.inMemoryDatabaseBuilder(context, MusicDatabase::class.java).allowMainThreadQueries().build()
        player = ExoPlayer.Builder(context).build()
        handler = TrackListenedEventHandler(
            TrackRepository(api), player, ConnectivityMonitor(), SafeCallRunner(db.trackDao()), NetworkMonitor(context)
        )
    }

    @After
    fun tearDown() {
        // The app never stops the one-second loop; a test ends it with the handler's scope.
        (TrackListenedEventHandler::class.java.getDeclaredField("scope").apply { isAccessible = true }.get(handler) as CoroutineScope).cancel()
        player.release()
        backend.stop()
    }

    /** Lets the player's main thread run until the condition holds or the time is up. */
    private fun playUntil(millis: Long, condition: () -> Boolean) {
        // Uses a wall-clock deadline, because the loop waits on real time and not on Robolectric's
        // clock.
        val end = System.currentTimeMillis() + millis
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // Each round idles and then sleeps 50 ms, so a 5000 ms limit allows about 100 rounds.
            Thread.sleep(50)
        }
    }

    /**
     * Reports recorded for this backend's phone.
     */
    private fun reported() = backend.backend.state.listened(backend.phone)

    @Test
    fun `playing a track reports it at the first and the fifth second`() {
        handler.onPlay("t-01", false)
        playUntil(5000) { reported().isNotEmpty() }
        assertEquals(listOf(1L), reported().map { it.duration })
        // The wait is longer because the second report comes at the fifth second, after the first
        // one at the first second.
        playUntil(10000) { reported().size >= 2 }
        assertEquals(listOf(1L, 5L), reported().map { it.duration })
        // Every report names t-01 and has a time of 0.
        assertTrue(reported().all { it.track == "t-01" && it.time == 0L })
    }

    @Test
    fun `offline a free user's play is blocked and nothing is sent`() {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        // Capabilities with no transport at all, so the device is no longer on Wi-Fi.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        handler.onPlay("t-01", true)
        // Waits until the handler sets listeningBlocked.
        playUntil(5000) { handler.listeningBlocked }
        assertTrue(handler.listeningBlocked)
        // No report reached the backend.
        assertTrue(reported().isEmpty())
    }
}
