package app.ui4

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import app.remote2.LoggedInApp
import kz.brivarix.hitter.AppActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** From the start: My music's Create sends a free user to the paywall and lets a premium user make a playlist. */
@RunWith(RobolectricTestRunner::class)
class MyMusicCreatePlaylistTest {
    @get:Rule(order = 0)
    val app = LoggedInApp()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private fun waitForText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun `create playlist is offered to premium only, a free user goes to the paywall`() {
        ActivityScenario.launch(AppActivity::class.java).use { scenario ->
            waitForText("My music")
            compose.onAllNodesWithText("My music").onFirst().performClick()
            waitForText("Create your first playlist")
            compose.onAllNodesWithText("Create").onFirst().performScrollTo().performClick()
            waitForText("Music without limits")
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            app.makePremium()
            waitForText("Create your first playlist")
            compose.onAllNodesWithText("Create").onFirst().performScrollTo().performClick()
            // The dialog's name field refuses a name past 32 characters; its own Create makes the playlist.
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Create").fetchSemanticsNodes().size == 2 }
            compose.onNode(hasSetTextAction()).performTextReplacement("n".repeat(33))
            compose.onNodeWithText("11/32").assertExists()
            compose.onNode(hasSetTextAction()).performTextReplacement("n".repeat(32))
            waitForText("32/32")
            compose.onAllNodesWithText("Create").onLast().performClick()
            // The new playlist opens, empty.
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Playlist name").fetchSemanticsNodes().isEmpty() }
            waitForText("No tracks in this playlist yet")
            waitForText("n".repeat(32))
        }
    }
}
