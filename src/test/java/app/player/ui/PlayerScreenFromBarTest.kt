package app.player.ui

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ActivityScenario
import app.player.player
import app.player.tapPopularPausing
import app.playlist.idleUntil
import app.playlist.shows
import app.remote2.LoggedInApp
import app.remote2.SessionService
import com.google.android.exoplayer2.Player
import kz.brivarix.hitter.AppActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From the start, with the app's MusicService bound: a tap on the bar's cover opens the player screen (a free
 * user's seek there shows the premium message, repeat and shuffle each set their own mode); back on the bar, the queue button opens the list played and a long
 * press on the cover the track's menu.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SessionService.Session::class, SessionService.Controller::class, SessionService.Controls::class])
class PlayerScreenFromBarTest {
    @get:Rule(order = 0)
    val app = LoggedInApp(musicService = true)

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun `the bar's cover opens the player screen and its long press the track's menu`() = ActivityScenario.launch(AppActivity::class.java).use { scenario ->
        val title = compose.tapPopularPausing(app)["title"].asString
        val cover = hasContentDescription(title) and hasAnySibling(hasContentDescription("Next"))
        idleUntil(step = 2) { compose.onAllNodes(cover).fetchSemanticsNodes().isNotEmpty() }

        compose.onNode(cover).performClick()
        val slider = SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)
        idleUntil { compose.onAllNodes(slider).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(slider).performSemanticsAction(SemanticsActions.SetProgress) { it(0.5f) }
        idleUntil { compose.shows("Rewinding is available only with Premium") }
        // Repeat and shuffle each change their own setting of the player.
        compose.onNodeWithContentDescription("Repeat").performSemanticsAction(SemanticsActions.OnClick)
        idleUntil { player.repeatMode == Player.REPEAT_MODE_ONE && !player.shuffleModeEnabled }
        compose.onNodeWithContentDescription("Shuffle").performSemanticsAction(SemanticsActions.OnClick)
        idleUntil { player.shuffleModeEnabled && player.repeatMode == Player.REPEAT_MODE_ONE }

        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        idleUntil { compose.onAllNodes(cover).fetchSemanticsNodes().isNotEmpty() }
        // The queue button opens the sheet with the list played.
        val titles = { compose.onAllNodesWithText(title).fetchSemanticsNodes().size }
        val before = titles()
        compose.onNodeWithContentDescription("Queue").performClick()
        idleUntil { titles() > before }

        compose.onNode(cover).performTouchInput { longClick() }
        idleUntil { compose.shows("Add to playlist") }
    }
}
