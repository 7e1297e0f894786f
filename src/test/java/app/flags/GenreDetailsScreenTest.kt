/*
 * Renders the genre details screen inside a one-route NavHost whose genreId defaults to g-rock.
 * Both navigation callbacks write to one list, each entry prefixed with the kind that was opened.
 * The expected artist and compilation are the first catalogue items tagged with that genre. The
 * test taps the artist card, scrolls the first scrollable list until the compilation appears, taps
 * it, and checks both ids in tap order.
 */
package app.flags

import app.remote2.LoggedInApp
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.playlist.idleUntil
import kz.brivarix.hitter.HitterApp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The genre details screen of a logged-in user, with the app's Koin, over the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HitterApp::class)
class GenreDetailsScreenTest {
    @get:Rule(order = 0)
    val loggedIn = LoggedInApp()

    @get:Rule(order = 1)
    val compose = createComposeRule()
    private val backend get() = loggedIn.backend

    /**
     * Picks the first item of the given kind whose genreIds array holds g-rock; first throws when
     * none does, and an item without genreIds fails on the missing array.
     */
    private fun inGenre(kind: String) = backend.catalogue.items(kind)
        .first { item -> item["genreIds"].asJsonArray.any { it.asString == "g-rock" } }

    @Test
    fun `a genre shows its artists and compilations, and a tap opens them by id`() {
        val artist = inGenre("artist")
        val compilation = inGenre("compilation")
        val opened = mutableListOf<Any?>()
        compose.setContent {
            NavHost(rememberNavController(), "genres/{genreId}") {
                composable("genres/{genreId}", listOf(navArgument("genreId") { defaultValue = "g-rock" })) {
                    GenreDetailsScreen(goToArtist = { opened += "artist " + it }, goToCompilation = { opened += "compilation " + it })
                }
            }
        }
        // The artist's own card shows its title alone; the popular tracks' cards show it beside theirs.
        val artistCard = hasClickAction() and SemanticsMatcher("the card of ${artist["title"].asString}") {
            // Matches only a node whose text list is exactly the artist title, so a track card
            // that shows the artist next to its own title does not match.
            it.config.getOrNull(SemanticsProperties.Text)?.map { text -> text.text } == listOf(artist["title"].asString)
        }
        compose.waitUntil(10_000) { compose.onAllNodes(artistCard).fetchSemanticsNodes().isNotEmpty() }
        // onNode requires a single match, so this also fails if two cards carry only the artist's
        // title.
        compose.onNode(artistCard).performClick()
        // The compilations load apart from the artists: scroll until the compilation is there.
        idleUntil { runCatching { compose.onAllNodes(hasScrollToIndexAction()).onFirst().performScrollToNode(hasText(compilation["title"].asString)) }.isSuccess }
        compose.onNodeWithText(compilation["title"].asString).performClick()
        // The list order shows that the artist was opened before the compilation and that each
        // callback received the item's id.
        assertEquals(listOf("artist " + artist["id"].asString, "compilation " + compilation["id"].asString), opened)
    }
}
