/*
 * Renders the artist details screen alone inside a NavHost whose only route takes the artist id as
 * its default argument, so the screen reads the id the same way a navigation would pass it. The
 * test picks an artist from the catalogue, along with one album and one track that refer to it. It
 * waits for all three titles to appear, then taps the album and checks what the screen's callback
 * recorded. The rule order makes the logged-in session exist before the compose rule starts.
 */
package app.details

import app.remote2.LoggedInApp
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import kz.brivarix.hitter.HitterApp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The artist details screen of a logged-in user, with the app's Koin, over the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HitterApp::class)
class ArtistDetailsScreenTest {
    @get:Rule(order = 0)
    val loggedIn = LoggedInApp()

    @get:Rule(order = 1)
    val compose = createComposeRule()
    private val backend get() = loggedIn.backend

    @Test
    fun `an artist shows its albums and tracks, and an album opens by id`() {
        // The artist, album and track come from the backend's catalogue JSON, so the test follows
        // whatever data that holds; each first throws if no album or track refers to the artist.
        val artist = backend.catalogue.items("artist").first()
        val artistId = artist["id"].asString
        val album = backend.catalogue.items("album").first { it["artistId"].asString == artistId }
        val track = backend.catalogue.tracks.first { t -> t["artistIds"].asJsonArray.any { it.asString == artistId } }
        val opened = mutableListOf<Any?>()
        compose.setContent {
            NavHost(rememberNavController(), "artists/{artist_id}") {
                composable("artists/{artist_id}", listOf(navArgument("artist_id") { defaultValue = artistId })) {
                    // The last lambda collects every value the screen hands over when it opens
                    // something.
                    ArtistDetailsScreen(0, currentComposer, {}, { opened += it })
                }
            }
        }
        // The three titles are waited for one by one, each for up to 10 seconds, since the screen
        // fills its sections after it is first shown.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(album["title"].asString)).fetchSemanticsNodes().isNotEmpty() }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(artist["title"].asString)).fetchSemanticsNodes().isNotEmpty() }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(track["title"].asString)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(album["title"].asString).performClick()
        // Exactly one open with the album's id must have been recorded; a second open or another
        // argument fails the equality.
        assertEquals(listOf<Any?>(album["id"].asString), opened)
    }
}
