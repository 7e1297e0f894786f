package app.player

import androidx.compose.ui.test.hasText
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
import java.time.Duration
import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** From the start, with the app's MusicService bound: a tap on a home track plays it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SessionService.Session::class, SessionService.Controller::class, SessionService.Controls::class])
class PlayFromHomeTest {
    @get:Rule(order = 0)
    val app = LoggedInApp(musicService = true)

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val player get() = GlobalContext.get().get<ExoPlayer>()

    /** Runs the main looper, its clock going on in small steps (a track of the stand-in lasts 1.5 s), until [condition] holds. */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2))
            Thread.sleep(10)
        }
    }

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().size

    @Test
    fun `a tap on a home track plays it from its stream URL`() =
        ActivityScenario.launch(AppActivity::class.java).use {
            val popular = app.backend.catalogue.tracks.maxBy { it["weight"].asInt }
            val title = popular["title"].asString
            waitFor { shown(title) > 0 }
            compose.onAllNodesWithText(title).onFirst().performScrollTo().performClick()

            // The service's player plays the track from the stand-in's stream URL.
            waitFor { player.isPlaying }
            val stream = URI(System.getProperty("api.base.url")).resolve("/audio/" + popular["audio"].asString).toString()
            assertEquals(stream, player.currentMediaItem!!.localConfiguration!!.uri.toString())
        }
}
