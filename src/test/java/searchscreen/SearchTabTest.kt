package searchscreen

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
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
import app.playlist.shows
import app.playlist.tap
import app.remote2.LoggedInApp
import kz.brivarix.hitter.AppActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** From home: the Search tab (its home shows the genres), then [query] typed into its field. */
internal fun ComposeTestRule.openSearchTabAndType(query: String) {
    tap("Search")
    idleUntil { shows("Pop") && onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
    onNode(hasSetTextAction()).performTextInput(query)
}

/** The menu button of the found track [title]: the button without a text in that track's row. */
private fun menuOf(title: String) = hasClickAction() and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and
    SemanticsMatcher("has no text") { SemanticsProperties.Text !in it.config } and hasParent(hasText(title))

/** Opens the menu of the found track [title] and taps its [action], which closes the menu. */
internal fun ComposeTestRule.tapInMenuOf(title: String, action: String) {
    idleUntil { onAllNodes(menuOf(title)).fetchSemanticsNodes().isNotEmpty() }
    onNode(menuOf(title)).performClick()
    tap(action)
    idleUntil { !shows(action) }
}

/**
 * From home: the Search tab, the query "Forged", its Albums tab and the album Forged, open once the album's
 * screen shows its menu and its first track (it shows both only once the album has loaded).
 */
internal fun ComposeTestRule.openAlbumForgedThroughSearch() {
    openSearchTabAndType("Forged")
    tap("Albums")
    val album = hasText("Forged") and !hasSetTextAction()
    idleUntil { onAllNodes(album).fetchSemanticsNodes().isNotEmpty() }
    onAllNodes(album).onFirst().performClick()
    idleUntil { shows("Forged in Fire") && onAllNodes(hasContentDescription("Menu")).fetchSemanticsNodes().isNotEmpty() }
}

/** The search tab reached from the start, over the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class SearchTabTest {
    @get:Rule(order = 0)
    val app = LoggedInApp()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private fun field() = compose.onNode(hasSetTextAction())

    /** A found album opens its details; no match shows the empty state, Cancel the search home, whose genre opens on a tap. */
    @Test
    fun `the search tab finds an album and opens it`() = ActivityScenario.launch(AppActivity::class.java).use { scenario ->
        try {
            compose.openAlbumForgedThroughSearch()
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            field().performTextReplacement("zzzz")
            idleUntil { compose.shows("Nothing found") }
            // A cleared query and Cancel (the back handler while the field has focus) lead back to the search home.
            field().performTextClearance()
            compose.onAllNodesWithText("Cancel").onFirst().performClick()
            idleUntil { compose.shows("Pop") }
            compose.onAllNodesWithText("Rock").onFirst().performClick()
            idleUntil { compose.shows("Rock Classics") }
        } catch (e: Throwable) {
            println("TREE " + compose.onRoot(useUnmergedTree = true).printToString())
            throw e
        }
    }
}
