/*
 * Builds a MusicServerConnection by hand around an ExoPlayer whose media sources read through
 * FreemiumAwareDataSourceFactory, and checks what playTrack leaves in the player. The init block
 * runs before the fields below it, so the service is already marked unbindable when the connection
 * is constructed. One test checks that the chosen track gets its fetched stream URL while the
 * other items keep a per-track URI. The other test subscribes to ErrorEvents and checks that an
 * unknown track yields ServerError and an empty player.
 */
package app.media

import android.app.Application
import android.content.ComponentName
import android.content.Context
import app.analytics.AnalyticsReporter
import app.api.TrackApi
import app.core.TrackRepository2
import app.core.TrackUrlResolver
import app.hitter.tasks.FreemiumAwareDataSourceFactory
import app.model.Track
import app.playlist.events.ConnectivityMonitor
import com.google.gson.Gson
import app.remote2.LoggedInBackend
import app.remote2.TrackRepository
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import kz.brivarix.player_service.media.services.MusicService
import network.NetworkMonitor
import app.playlist.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import playback.ShuffleStore
import playlist.PlaylistEvents
import sg.ErrorEvents
import sg.ServerError

/** Playing a track of a list through MusicServerConnection: its stream URL is fetched and the player starts the list there. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlaybackTest {
    private val backend = LoggedInBackend()

    init {
        // The media browser of the connection finds no service to bind here; the connection drives the player itself.
        shadowOf(RuntimeEnvironment.getApplication()).declareComponentUnbindable(
            ComponentName(RuntimeEnvironment.getApplication(), MusicService::class.java)
        )
    }
    private val context: Context = RuntimeEnvironment.getApplication()
    private val tracks = TrackRepository(backend.api<TrackApi>())
    private val subscriber = ConnectivityMonitor()
    private val errors = ErrorEvents()
    private val networkMonitor = NetworkMonitor(context)
    /**
     * The player's data source resolves track URIs through TrackUrlResolver over the same
     * repository. It is given the same subscriber, network monitor and error events as the
     * connection.
     */
    private val player = ExoPlayer.Builder(context).setMediaSourceFactory(
        DefaultMediaSourceFactory(context).setDataSourceFactory(
            FreemiumAwareDataSourceFactory(TrackUrlResolver(tracks), subscriber, DefaultHttpDataSource.Factory(), networkMonitor, errors)
        )
    ).build()
    private val queue = PlayerQueue(null)
    /**
     * The errors instance is shared with the player's data source, so the second test collects
     * events from both through one flow.
     */
    private val connection = MusicServerConnection(
        context, TrackRepository2(tracks, context.resources, subscriber), queue, player, errors,
        PlaylistEvents(ShuffleStore(context)), networkMonitor, subscriber
    )

    /**
     * Unconfined runs a collector on the emitting thread until its first suspension, so events are
     * appended without any dispatcher having to be driven.
     */
    private val collectors = CoroutineScope(Dispatchers.Unconfined)

    @After
    fun tearDown() {
        // Cancelling the scope ends the onEach collector, so it does not outlive the test.
        collectors.cancel()
        player.release()
        backend.stop()
    }

    @Test
    fun `a chosen track of a list plays from its stream URL`() {
        val list = runBlocking { tracks.getTrackList("POPULAR", 0, 3).content.map { it as Track } }
        connection.playTrack(list[1].trackId, list)
        // Polls because the test does not assume the items are in the player when playTrack
        // returns.
        waitFor { player.mediaItemCount == 3 }

        assertEquals(list.map { it.trackId }, (0 until 3).map { player.getMediaItemAt(it).mediaId })
        assertEquals(1, player.currentMediaItemIndex)
        // The expected URL is the mp3 field that the same repository returns for the chosen track.
        val stream = runBlocking { tracks.getJingle(list[1].trackId).mp3 }
        assertEquals(stream, player.currentMediaItem!!.localConfiguration!!.uri.toString())
        // The others are fetched when the player reaches them.
        assertEquals("hitter_track://${list[2].trackId}", player.getMediaItemAt(2).localConfiguration!!.uri.toString())
        assertTrue(player.playWhenReady)
    }

    @Test
    fun `an unknown track tells the server error and plays nothing`() {
        // As the app does at start: failures are reported to the crash log.
        AnalyticsReporter.initialize(context)
        // Typed Any so the list can be compared against the ServerError object.
        val told = mutableListOf<Any>()
        errors.events.onEach { told += it }.launchIn(collectors)
        // As the app makes a track: no stream URL yet is an empty one.
        val unknown = Gson().fromJson("""{"trackId":"t-none","title":"Nothing","streamUrl":""}""", Track::class.java)
        connection.playTrack("t-none", listOf(unknown))
        waitFor { told.isNotEmpty() }

        // Exactly one event was told, and it was ServerError.
        assertEquals(listOf<Any>(ServerError), told)
        assertEquals(0, player.mediaItemCount)
    }
}
