/*
 * Launches AppActivity under LoggedInApp, opens the Search tab and waits for the "Pop" genre
 * before typing an artist's name. It then switches to the Artists tab and taps the first matching
 * result. It passes once the album title shows and no text field is left on screen.
 */
package searchscreen

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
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

/** From the start: an artist found by the search opens its details (with its album) on a tap. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class SearchArtistTapTest {
    @get:Rule(order = 0)
    val app = LoggedInApp()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun `a found artist opens on a tap`() = ActivityScenario.launch(AppActivity::class.java).use {
        compose.tap("Search")
        idleUntil { compose.shows("Pop") }
        compose.onNode(hasSetTextAction()).performTextInput("Kokzhiek")
        compose.tap("Artists")
        // The search field also holds "Kokzhiek", so nodes with a set-text action are excluded
        // from the match.
        val artist = hasText("Kokzhiek") and !hasSetTextAction()
        idleUntil { compose.onAllNodes(artist).fetchSemanticsNodes().isNotEmpty() }
        // Several nodes may carry the name, so the first match is tapped.
        compose.onAllNodes(artist).onFirst().performClick()
        // The artist's screen, with its album, in place of the search.
        idleUntil { compose.shows("Dombra Tales") && compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isEmpty() }
    }
}
