package app.compose

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import app.download.TrackDownloaderImpl
import app.model.Track
import app.playlist.idleUntil
import app.playlist.shows
import app.playlist.tap
import app.remote2.LoggedInApp
import app.remote2.SessionService
import app.remote2.TrackRepository
import com.google.android.exoplayer2.ExoPlayer
import kotlinx.coroutines.runBlocking
import kz.brivarix.hitter.AppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.URI

/** From the start, with the app's MusicService bound: a tap on a track of the downloaded screen, or its Play all, plays it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SessionService.Session::class, SessionService.Controller::class, SessionService.Controls::class])
class DownloadedPlayTest {
    @get:Rule(order = 0)
    val app = LoggedInApp(musicService = true)

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun `a tap on a downloaded track plays it`() = playsFromDownloaded { track -> hasText(track.title!!) }

    /** The header's Play all runs the first commit's DispatchLambda kind 8: the downloads play from the first. */
    @Test
    fun `play all plays the downloaded tracks from the first`() = playsFromDownloaded { hasText("Play all") }

    private fun playsFromDownloaded(control: (Track) -> SemanticsMatcher) {
        val koin = GlobalContext.get()
        val track = runBlocking {
            koin.get<TrackRepository>().getTrackList("POPULAR", 0, 1).content.map { it as Track }.single()
                .also { koin.get<TrackDownloaderImpl>().downloadOneTrack(it) }
        }
        ActivityScenario.launch(AppActivity::class.java).use {
            compose.tap("My music")
            compose.tap("Downloaded")
            idleUntil { compose.shows(track.title!!) }
            // The control may lie under the collapsing header on this small screen: its click action, not a touch.
            compose.onAllNodes(hasClickAction() and control(track)).onFirst().performSemanticsAction(SemanticsActions.OnClick)

            val player = koin.get<ExoPlayer>()
            // The player's clock goes on in small steps (a track of the stand-in lasts 1.5 s).
            idleUntil(step = 2) { player.currentMediaItem != null }
            val item = player.currentMediaItem!!
            val audio = app.backend.catalogue.find("track", track.trackId)!!["audio"].asString
            assertEquals(URI(System.getProperty("api.base.url")).resolve("/audio/$audio").toString(), item.localConfiguration!!.uri.toString())
            assertTrue(player.playWhenReady)
        }
    }
}
