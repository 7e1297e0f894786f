package app.ui4

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import app.playlist.idleUntil
import app.playlist.shows
import app.playlist.tap
import app.remote2.LoggedInApp
import kz.brivarix.hitter.AppActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** From the start: My music's Create sends a free user to the paywall and lets a premium user make a playlist, which My music then lists. */
@RunWith(RobolectricTestRunner::class)
class MyMusicCreatePlaylistTest {
    @get:Rule(order = 0)
    val app = LoggedInApp()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun `create playlist is offered to premium only, a free user goes to the paywall`() {
        ActivityScenario.launch(AppActivity::class.java).use { scenario ->
            compose.tap("My music")
            idleUntil { compose.shows("Create your first playlist") }
            compose.onAllNodesWithText("Create").onFirst().performScrollTo().performClick()
            idleUntil { compose.shows("Music without limits") }
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            app.makePremium()
            idleUntil { compose.shows("Create your first playlist") }
            compose.onAllNodesWithText("Create").onFirst().performScrollTo().performClick()
            // The dialog's name field cuts a 38-character name to its first 32 characters; its own Create makes the playlist.
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Create").fetchSemanticsNodes().size == 2 }
            compose.onNode(hasSetTextAction()).performTextReplacement("n".repeat(32) + "cutoff")
            idleUntil { compose.shows("32/32") && compose.shows("n".repeat(32)) }
            compose.onAllNodesWithText("Create").onLast().performClick()
            // The new playlist opens, empty.
            compose.waitUntil(10_000) { compose.onAllNodesWithText("32/32").fetchSemanticsNodes().isEmpty() }
            idleUntil { compose.shows("No tracks in this playlist yet") }
            idleUntil { compose.shows("n".repeat(32)) }
            // Back on My music, its list has reloaded on the create's event and shows the new playlist.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            idleUntil { !compose.shows("No tracks in this playlist yet") && compose.shows("n".repeat(32)) }
        }
    }
}
