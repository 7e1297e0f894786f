package app.compose

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.test.core.app.ActivityScenario
import app.download.TrackDownloaderImpl
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import app.model.Track
import app.playlist.idleUntil
import app.playlist.shows
import app.playlist.tap
import app.remote2.LoggedInApp
import app.remote2.SessionService
import app.remote2.TrackRepository
import app.storage.NetworkModule
import com.google.gson.Gson
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.upstream.cache.ContentMetadata
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kz.brivarix.hitter.AppActivity
import kz.brivarix.player_service.media.services.MusicDownloaderService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * From the start, with the app's MusicService bound: a tap on a track of the downloaded screen, or its Play all, plays it;
 * a premium user's download plays from the download cache with no network; a long list grows as it scrolls.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SessionService.Session::class, SessionService.Controller::class, SessionService.Controls::class])
class DownloadedPlayTest {
    @get:Rule(order = 0)
    val app = LoggedInApp(musicService = true)

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /** The row's tap plays that row's track (DownloadedScreenParts' DownloadedTrackAction): the second row. */
    @Test
    fun `a tap on a downloaded track plays it`() = playsFromDownloaded(played = 1) { tracks -> hasText(tracks[1].title!!) }

    /** The header's Play all runs the first commit's DispatchLambda kind 8: the downloads play from the first. */
    @Test
    fun `play all plays the downloaded tracks from the first`() = playsFromDownloaded(played = 0) { hasText("Play all") }

    /** MusicDownloaderService stores the download; with the network and the backend gone, a tap plays it from the cache. */
    @Test
    fun `a premium user's downloaded track plays offline`() {
        app.makePremium()
        val koin = GlobalContext.get()
        val application = RuntimeEnvironment.getApplication()
        val track = runBlocking {
            (koin.get<TrackRepository>().getTrackList("POPULAR", 0, 1).content.single() as Track).also { koin.get<TrackDownloaderImpl>().downloadOneTrack(it) }
        }
        // The device's network is validated, as DownloadManager's network requirement asks.
        val connectivity = application.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        // The download service runs the downloader's request until the download cache holds the whole stream.
        val request = generateSequence { shadowOf(application).nextStartedService }.first { it.component!!.className == MusicDownloaderService::class.java.name }
        Robolectric.buildService(MusicDownloaderService::class.java, request).create().startCommand(0, 1)
        val cache = koin.get<SimpleCache>()
        idleUntil { ContentMetadata.getContentLength(cache.getContentMetadata(track.streamUrl)).let { it > 0 && cache.isCached(track.streamUrl, 0, it) } }
        ActivityScenario.launch(AppActivity::class.java).use {
            compose.tap("My music")
            compose.tap("Downloaded")
            idleUntil { compose.shows(track.title!!) }
            // The network goes away, and the backend stand-in with it.
            shadowOf(connectivity).setActiveNetworkInfo(null)
            app.backend.stop()
            compose.onAllNodes(hasClickAction() and hasText(track.title!!)).onFirst().performSemanticsAction(SemanticsActions.OnClick)

            val player = koin.get<ExoPlayer>()
            idleUntil(step = 2) { player.currentMediaItem?.mediaId == track.trackId && player.isPlaying }
        }
    }

    /** Sixty stored tracks: the list grows as it scrolls, down to the last. */
    @Test
    fun `a long downloaded list scrolls to its last track`() {
        val tracks = (1..60).map {
            Gson().fromJson("""{"trackId":"d-$it","title":"Stored song $it","artist":"Aruna Sky","color":"","cover":"","description":"",
            "isrc":"","label":"","publisher":"","streamUrl":"","composers":[],"lyricists":[]}""", Track::class.java)
        }
        runBlocking(Dispatchers.IO) { GlobalContext.get().get<NetworkModule>().insertTracks(tracks) }
        ActivityScenario.launch(AppActivity::class.java).use {
            compose.tap("My music")
            compose.tap("Downloaded")
            idleUntil { compose.shows("Stored song 1") }
            idleUntil {
                compose.onAllNodes(hasScrollToIndexAction()).onFirst().performTouchInput { swipeUp() }
                compose.shows("Stored song 60")
            }
        }
    }

    /** Downloads two tracks; the screen lists them as stored (TrackRepository's "SELECT * from track_table", no ORDER BY: rowid order). */
    private fun playsFromDownloaded(played: Int, control: (List<Track>) -> SemanticsMatcher) {
        val koin = GlobalContext.get()
        val tracks = runBlocking {
            koin.get<TrackRepository>().getTrackList("POPULAR", 0, 2).content.map { it as Track }
                .onEach { koin.get<TrackDownloaderImpl>().downloadOneTrack(it) }
        }
        val track = tracks[played]
        ActivityScenario.launch(AppActivity::class.java).use {
            compose.tap("My music")
            compose.tap("Downloaded")
            idleUntil { compose.shows(tracks[0].title!!) }
            // The second row may lie below this small screen: the list scrolls to it.
            compose.onAllNodes(hasScrollToIndexAction()).onFirst().performScrollToNode(hasText(tracks[1].title!!))
            // The items the player plays, in order (a free user's jingle may come first).
            val player = koin.get<ExoPlayer>()
            val items = mutableListOf<MediaItem>()
            player.addListener(object : Player.Listener {
                override fun onIsPlayingChanged(isPlaying: Boolean) { if (isPlaying) player.currentMediaItem?.let(items::add) }
            })
            // The control may lie under the collapsing header on this small screen: its click action, not a touch.
            compose.onAllNodes(hasClickAction() and control(tracks)).onFirst().performSemanticsAction(SemanticsActions.OnClick)

            // The player's clock goes on in small steps (a track of the stand-in lasts 1.5 s).
            val ids = tracks.map { it.trackId }
            idleUntil(step = 2) { items.any { it.mediaId in ids } }
            assertEquals(items.map { it.mediaId }.toString(), track.trackId, items.first { it.mediaId in ids }.mediaId)
            assertTrue(player.playWhenReady)
        }
    }
}
