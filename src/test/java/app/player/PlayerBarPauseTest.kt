package app.player

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.playlist.idleUntil
import app.playlist.shows
import app.remote2.LoggedInApp
import app.remote2.SessionService
import com.google.android.exoplayer2.ExoPlayer
import com.google.gson.JsonObject
import kz.brivarix.hitter.AppActivity
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** From the start, with the app's MusicService bound: the bar's pause button stops the track playing. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SessionService.Session::class, SessionService.Controller::class, SessionService.Controls::class])
class PlayerBarPauseTest {
    @get:Rule(order = 0)
    val app = LoggedInApp(musicService = true)

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun `pause stops the track playing`() = ActivityScenario.launch(AppActivity::class.java).use {
        compose.playPopular(app)
        idleUntil(step = 2) { compose.onAllNodes(hasContentDescription("Pause")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Pause").performClick()
        idleUntil(step = 2) { !player.playWhenReady }
        assertFalse(player.isPlaying)
    }
}

/** The app's player (the one MusicService plays with). */
val player get() = GlobalContext.get().get<ExoPlayer>()

/**
 * Taps the home track listened to most and runs the main looper, its clock going on in small steps (a track
 * of the stand-in lasts 1.5 s), until the service's player plays it; gives that track of the stand-in's catalogue.
 */
fun ComposeTestRule.playPopular(app: LoggedInApp): JsonObject {
    val popular = app.backend.catalogue.tracks.maxBy { it["weight"].asInt }
    idleUntil(step = 2) { shows(popular["title"].asString) }
    onAllNodesWithText(popular["title"].asString).onFirst().performScrollTo().performClick()
    idleUntil(step = 2) { player.isPlaying }
    return popular
}
