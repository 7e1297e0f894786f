package app.playback4

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import app.player.playPopular
import app.playlist.waitFor
import app.remote2.LoggedInApp
import app.remote2.SessionService
import kz.brivarix.hitter.AppActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** From the start, with the app's MusicService bound: the track tapped on home is reported listened at its first second. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SessionService.Session::class, SessionService.Controller::class, SessionService.Controls::class])
class ListeningFromHomeTest {
    @get:Rule(order = 0)
    val app = LoggedInApp(musicService = true)

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun `a track playing is reported at its first second`() = ActivityScenario.launch(AppActivity::class.java).use {
        val popular = compose.playPopular(app)
        // The player's clock stands while the report loop's second goes by.
        val reported = { app.backend.state.listened(app.phone!!) }
        waitFor { reported().isNotEmpty() }
        assertEquals(listOf(popular["id"].asString to 1L), reported().map { it.track to it.duration })
    }
}
