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

/** The compilation details sheet of a logged-in user, with the app's Koin, over the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HitterApp::class)
class CompilationDetailsScreenTest {
    @get:Rule(order = 0)
    val loggedIn = LoggedInApp()

    @get:Rule(order = 1)
    val compose = createComposeRule()
    private val backend get() = loggedIn.backend

    @Test
    fun `a compilation opens with its title and its tracks`() {
        val compilation = backend.catalogue.compilations.first()
        val firstTrackId = compilation["trackIds"].asJsonArray.first().asString
        val track = backend.catalogue.tracks.first { it["id"].asString == firstTrackId }
        compose.setContent {
            val navController = rememberNavController()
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
        // Play all hands the compilation's tracks to the player.
        compose.onNodeWithText("Play all").performClick()
        val trackIds = compilation["trackIds"].asJsonArray.map { it.asString }
        compose.waitUntil(10_000) { TrackCatalog.tracks.isNotEmpty() }
        assertEquals(trackIds, TrackCatalog.tracks.map { it.trackId })
    }
}
