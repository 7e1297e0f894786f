package searchscreen

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import app.playlist.idleUntil
import app.remote2.LoggedInApp
import kz.brivarix.hitter.AppActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The search tab reached from the start, over the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class SearchTabTest {
    @get:Rule(order = 0)
    val app = LoggedInApp()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun field() = compose.onNode(hasSetTextAction())

    /** A found album opens its details; no match shows the empty state, Cancel the search home, whose genre opens on a tap. */
    @Test
    fun `the search tab finds an album and opens it`() = ActivityScenario.launch(AppActivity::class.java).use { scenario ->
        try {
            compose.waitUntil(10_000) { shows("My music") }
            compose.onAllNodesWithText("Search").onFirst().performClick()
            idleUntil { shows("Pop") }
            field().performTextInput("Forged")
            idleUntil { shows("Albums") }
            compose.onAllNodesWithText("Albums").onFirst().performClick()
            val album = hasText("Forged") and !hasSetTextAction()
            idleUntil { compose.onAllNodes(album).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(album).onFirst().performClick()
            idleUntil { shows("Iron Horse") }
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            field().performTextReplacement("zzzz")
            idleUntil { shows("Nothing found") }
            // A cleared query and Cancel (the back handler while the field has focus) lead back to the search home.
            field().performTextClearance()
            compose.onAllNodesWithText("Cancel").onFirst().performClick()
            idleUntil { shows("Pop") }
            compose.onAllNodesWithText("Rock").onFirst().performClick()
            idleUntil { shows("Rock Classics") }
        } catch (e: Throwable) {
            println("TREE " + compose.onRoot(useUnmergedTree = true).printToString())
            throw e
        }
    }
}
