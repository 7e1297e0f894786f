/*
 * Renders the album details screen inside a one-route NavHost, with the app's Koin and a logged-in
 * user from LoggedInApp. The album id comes from the catalogue and reaches the screen as the route
 * argument's default value. Two tests call ScreenContent directly with fixed Album and Playlist
 * models and empty paging data. They check the like-state screen's title, and that the playlist
 * menu's rename passes the playlist's id and title.
 */
package app.grid.screens

import app.remote2.LoggedInApp
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.model.Album
import app.model.AlbumItem
import app.model.Playlist
import app.model.Track
import app.state.Initial
import kotlinx.coroutines.flow.flowOf
import kz.brivarix.hitter.HitterApp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The album details screen of a logged-in user, with the app's Koin, over the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HitterApp::class)
class AlbumDetailsScreenTest {
    /**
     * Order 0 makes the logged-in app wrap the compose rule, so Koin and the backend are ready
     * before any content is set.
     */
    @get:Rule(order = 0)
    val loggedIn = LoggedInApp()

    @get:Rule(order = 1)
    val compose = createComposeRule()
    private val backend get() = loggedIn.backend

    /**
     * A getter, so each read looks up the catalogue's first album again.
     */
    private val album get() = backend.catalogue.items("album").first()

    private fun show(onNavigateToPaywall: () -> Unit = {}) {
        val albumId = album["id"].asString
        compose.setContent {
            val navController = rememberNavController()
            NavHost(navController, "albums/{album_id}") {
                // The route has no real path argument; the default value supplies album_id to the
                // screen's nav arguments.
                composable("albums/{album_id}", listOf(navArgument("album_id") { defaultValue = albumId })) {
                    AlbumDetailsScreen(onNavigateToPaywall)
                }
            }
        }
    }

    @Test
    fun `an album opens with its title and its tracks`() {
        val albumId = album["id"].asString
        // Picks a track whose albumId matches, so it must be listed on this album's screen.
        val track = backend.catalogue.tracks.first { it["albumId"].asString == albumId }
        show()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(track["title"].asString)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(album["title"].asString).assertExists()
        compose.onNodeWithText(track["title"].asString).assertExists()
    }

    private fun download() {
        // Waiting for the album title first keeps the menu tap from running before the screen has
        // loaded.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(album["title"].asString)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Menu").performClick()
        compose.onNodeWithText("Download").performClick()
    }

    @Test
    fun `the album menu sends a free user to the paywall`() {
        var paywall = 0
        show { paywall++ }
        download()
        // A free user's download attempt must call the paywall callback exactly once.
        compose.waitUntil(10_000) { paywall == 1 }
    }

    @Test
    fun `the album screen held by ScreenContent shows its like state`() {
        val album = Album(1, 0, 0, 0, "a1", "", "", "Blue album", "Artist", false)
        compose.setContent {
            val items = flowOf(PagingData.empty<AlbumItem>()).collectAsLazyPagingItems()
            // The composable is called as a plain function value, with the current composer and a
            // zero changed mask, outside any navigation.
            ScreenContent(album, items, SnackbarHostState(), true, false, true, { Initial.instance }, {}, {}, {}, {}, {}, {}, {}, 0, 0)
                .invoke(currentComposer, 0)
        }
        compose.onNodeWithText("Blue album").assertExists()
    }

    @Test
    fun `the playlist screen held by ScreenContent renames through its menu`() {
        val playlist = Playlist("p1", 0, null, 0, "", false, false, 0, "Road trip", 0, "", 0)
        val renamed = mutableListOf<Any?>()
        compose.setContent {
            val items = flowOf(PagingData.empty<Track>()).collectAsLazyPagingItems()
            ScreenContent(playlist, items, {}, {}, {}, {}, {}, true, false, true, {}, { id, title -> renamed.addAll(listOf(id, title)) }, {}, {}, 0, 0)
                .invoke(currentComposer, 0)
        }
        // hasText with an empty substring matches any node that has text, so the negation keeps
        // only clickable nodes without text, and filterToOne fails unless exactly one exists.
        compose.onAllNodes(hasClickAction()).filterToOne(!hasText("", substring = true)).performClick()
        compose.onNodeWithText(RuntimeEnvironment.getApplication().getString(kz.brivarix.music.R.string.menu_change_name)).performClick()
        // The rename callback receives the playlist id and its current title, in that order.
        assertEquals(listOf("p1", "Road trip"), renamed)
    }
}
