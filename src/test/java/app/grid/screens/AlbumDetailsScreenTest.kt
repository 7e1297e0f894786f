package app.grid.screens

import app.remote2.LoggedInApp
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import kz.brivarix.hitter.HitterApp
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The album details screen of a logged-in user, with the app's Koin, over the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HitterApp::class)
class AlbumDetailsScreenTest {
    @get:Rule(order = 0)
    val loggedIn = LoggedInApp()

    @get:Rule(order = 1)
    val compose = createComposeRule()
    private val backend get() = loggedIn.backend

    private val album get() = backend.catalogue.items("album").first()

    private fun show(onNavigateToPaywall: () -> Unit = {}) {
        val albumId = album["id"].asString
        compose.setContent {
            val navController = rememberNavController()
            NavHost(navController, "albums/{album_id}") {
                composable("albums/{album_id}", listOf(navArgument("album_id") { defaultValue = albumId })) {
                    AlbumDetailsScreen(onNavigateToPaywall)
                }
            }
        }
    }

    @Test
    fun `an album opens with its title and its tracks`() {
        val albumId = album["id"].asString
        val track = backend.catalogue.tracks.first { it["albumId"].asString == albumId }
        show()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(track["title"].asString)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(album["title"].asString).assertExists()
        compose.onNodeWithText(track["title"].asString).assertExists()
    }

    private fun download() {
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(album["title"].asString)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Menu").performClick()
        compose.onNodeWithText("Download").performClick()
    }

    @Test
    fun `the album menu sends a free user to the paywall`() {
        var paywall = 0
        show { paywall++ }
        download()
        compose.waitUntil(10_000) { paywall == 1 }
    }
}
