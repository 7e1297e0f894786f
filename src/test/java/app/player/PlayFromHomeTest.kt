/*
 * Launches AppActivity under the LoggedInApp rule with the app's MusicService, taps the
 * highest-weight catalogue track on home and checks that the service's player plays it. The rule
 * order starts the logged-in app before Compose. The expected URL is built from the api.base.url
 * system property and the track's audio name.
 */
package app.player

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import app.remote2.LoggedInApp
import app.remote2.SessionService
import com.google.android.exoplayer2.ExoPlayer
import kz.brivarix.hitter.AppActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.URI
import app.playlist.idleUntil
import app.playlist.shows

/** From the start, with the app's MusicService bound: a tap on a home track plays it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SessionService.Session::class, SessionService.Controller::class, SessionService.Controls::class])
class PlayFromHomeTest {
    @get:Rule(order = 0)
    val app = LoggedInApp(musicService = true)

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /**
     * A getter, so each access looks up the player in the Koin graph that the app started, rather
     * than once at construction.
     */
    private val player get() = GlobalContext.get().get<ExoPlayer>()

    @Test
    fun `a tap on a home track plays it from its stream URL`() =
        ActivityScenario.launch(AppActivity::class.java).use {
            // The track with the largest weight; maxBy throws if the catalogue is empty.
            val popular = app.backend.catalogue.tracks.maxBy { it["weight"].asInt }
            val title = popular["title"].asString
            idleUntil(step = 2) { compose.shows(title) }
            // The title may appear in several nodes, so the first is scrolled into view and then
            // clicked.
            compose.onAllNodesWithText(title).onFirst().performScrollTo().performClick()

            // The service's player plays the track from the stand-in's stream URL.
            idleUntil(step = 2) { player.isPlaying }
            // "/audio/…" is an absolute path, so resolve keeps the base's scheme and host and
            // replaces its whole path.
            val stream = URI(System.getProperty("api.base.url")).resolve("/audio/" + popular["audio"].asString).toString()
            // The item's URI must equal that resolved URL exactly.
            assertEquals(stream, player.currentMediaItem!!.localConfiguration!!.uri.toString())
        }
}
