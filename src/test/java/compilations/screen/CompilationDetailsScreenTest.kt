/*
 * Shows CompilationDetailsScreen inside a NavHost whose one route takes the first catalogue
 * compilation's id as its default argument. It uses HitterApp's Koin and shadows for the session
 * service classes. show waits for the compilation's first track title and checks that the
 * compilation title is shown. One test taps that track twenty times, checks the track store's
 * contents and order each time, then waits for playback. The other makes the user premium and
 * checks that the backend records every track as downloaded.
 */
package compilations.screen

import app.remote2.LoggedInApp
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
import app.config.TrackCatalog
import app.player.player
import app.playlist.idleUntil
import app.remote2.SessionService

/** The compilation details sheet of a logged-in user, with the app's Koin and its MusicService bound, over the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HitterApp::class, shadows = [SessionService.Session::class, SessionService.Controller::class, SessionService.Controls::class])
class CompilationDetailsScreenTest {
    @get:Rule(order = 0)
    val loggedIn = LoggedInApp(musicService = true)

    @get:Rule(order = 1)
    val compose = createComposeRule()
    private val backend get() = loggedIn.backend

    /**
     * These are getters, so each read goes through the backend's current catalogue and not a value
     * captured when the test was built.
     */
    private val compilation get() = backend.catalogue.compilations.first()
    /**
     * Ids are taken as strings from the compilation's trackIds JSON array in array order, which
     * the playback check compares against.
     */
    private val trackIds get() = compilation["trackIds"].asJsonArray.map { it.asString }

    private fun show() {
        val track = backend.catalogue.tracks.first { it["id"].asString == trackIds.first() }
        compose.setContent {
            val navController = rememberNavController()
            // Start destination and route use the same pattern, and the argument's defaultValue
            // supplies compilationId without a navigate call.
            NavHost(navController, "compilations/{compilationId}") {
                composable(
                    "compilations/{compilationId}",
                    listOf(navArgument("compilationId") { defaultValue = compilation["id"].asString }),
                ) {
                    CompilationDetailsScreen(onNavigateToPaywall = {})
                }
            }
        }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(track["title"].asString)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(compilation["title"].asString).assertExists()
    }

    /** Each tap leaves the track store holding the compilation's tracks in order (its ClearTracks, then its SetTracks), taps repeated so that the two run in either order if they can. */
    @Test
    fun `a compilation opens with its title and its tracks, and a tap plays it`() {
        show()
        val track = backend.catalogue.tracks.first { it["id"].asString == trackIds.first() }
        repeat(20) {
            // Emptying the global store before each tap lets the wait below see only this tap's
            // write.
            TrackCatalog.tracks = emptyList()
            compose.onNodeWithText(track["title"].asString).performClick()
            compose.waitUntil(10_000) { TrackCatalog.tracks.isNotEmpty() }
            // A ClearTracks run after the SetTracks would have emptied the store by now.
            Thread.sleep(50)
            // Comparing lists and not sets checks order as well as contents.
            assertEquals(trackIds, TrackCatalog.tracks.map { it.trackId })
        }
        // Waits until the player reports playing after all twenty taps.
        idleUntil(step = 2) { player.isPlaying }
    }

    @Test
    fun `the download button downloads the compilation for a premium user`() {
        loggedIn.makePremium()
        show()
        compose.onNodeWithText("Download").performClick()
        // The wait on the download count comes first; the set comparison after it checks which ids
        // were downloaded, not their order.
        idleUntil { backend.state.downloaded(loggedIn.phone!!).size == trackIds.size }
        assertEquals(trackIds.toSet(), backend.state.downloaded(loggedIn.phone!!).toSet())
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Remove from downloads")).fetchSemanticsNodes().isNotEmpty() }
    }
}
