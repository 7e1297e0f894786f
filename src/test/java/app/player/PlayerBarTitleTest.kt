/*
 * Launches AppActivity with the app's MusicService bound, taps the popular track through
 * tapPopularPausing, and waits until the player holds that track, paused. It then waits until the
 * bar shows the track's title.
 */
package app.player

import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import app.playlist.idleUntil
import app.remote2.LoggedInApp
import app.remote2.SessionService
import kz.brivarix.hitter.AppActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From the start, with the app's MusicService bound: the bar shows the title of the track tapped (paused as soon
 * as it plays).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SessionService.Session::class, SessionService.Controller::class, SessionService.Controls::class])
class PlayerBarTitleTest {
    @get:Rule(order = 0)
    val app = LoggedInApp(musicService = true)

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun `the bottom bar shows the title of the track playing`() = ActivityScenario.launch(AppActivity::class.java).use {
        val popular = compose.tapPopularPausing(app)
        val title = popular["title"].asString
        // Both conditions are needed: the player holds the tapped id, and it is no longer set to
        // play.
        idleUntil(step = 2) { player.currentMediaItem?.mediaId == popular["id"].asString && !player.playWhenReady }
        // Requiring a sibling described "Next" picks out the bar's title over the same title in
        // the home list.
        idleUntil(step = 2) { compose.onAllNodes(hasText(title) and hasAnySibling(hasContentDescription("Next"))).fetchSemanticsNodes().isNotEmpty() }
    }
}
