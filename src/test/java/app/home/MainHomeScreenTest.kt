/*
 * Renders MainHomeScreen with the app's Koin for a logged-in user and checks what home lists
 * against the backend catalogue. The track menu is opened by a long press on the most popular
 * track's title and is known to be open once "Add to playlist" shows. The tests count calls to the
 * paywall callback for a free user's download and new-playlist actions. For a premium user, the
 * created playlist and its single track are read back through the app's SearchRemote.
 */
package app.home

import app.remote2.LoggedInApp
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.junit4.createComposeRule
import app.home.compose.MainHomeScreen
import app.model.Playlist
import app.playlist.idleUntil
import app.model.Track
import app.remote2.SearchRemote
import kotlinx.coroutines.runBlocking
import kz.brivarix.hitter.HitterApp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home screen of a logged-in user, with the app's Koin, over the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HitterApp::class)
class MainHomeScreenTest {
    /**
     * Order 0 puts the logged-in app with its Koin and backend in place before the compose rule
     * sets content.
     */
    @get:Rule(order = 0)
    val loggedIn = LoggedInApp()

    @get:Rule(order = 1)
    val compose = createComposeRule()
    private val backend get() = loggedIn.backend

    @Test
    fun `home shows the editors' choice and the most popular track`() {
        val discovery = backend.catalogue.compilations.first { it["editorsChoice"].asBoolean }["title"].asString
        val popular = backend.catalogue.tracks.maxBy { it["weight"].asInt }["title"].asString
        // The screen is called with the current composer and a zero changed mask; its fourth
        // callback is the one counted as the paywall elsewhere.
        compose.setContent { KoinContext { MainHomeScreen({}, {}, {}, {}, currentComposer, 0) } }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(popular)).fetchSemanticsNodes().isNotEmpty() }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(discovery)).fetchSemanticsNodes().isNotEmpty() }
    }

    /**
     * The catalogue track with the highest weight, which home lists first among popular tracks.
     */
    private val popular get() = backend.catalogue.tracks.maxBy { it["weight"].asInt }

    /** Home with the paywall counted; a long press on the most popular track opens its menu. */
    private fun openMenu(paywall: () -> Unit = {}) {
        val title = popular["title"].asString
        compose.setContent { KoinContext { MainHomeScreen({}, {}, {}, paywall, currentComposer, 0) } }
        // The menu is opened the same way on the first opening and on later ones.
        reopenMenu(title)
    }

    private fun reopenMenu(title: String = popular["title"].asString) {
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(title)).fetchSemanticsNodes().isNotEmpty() }
        // The title can appear in more than one home list, so the first matching node gets the
        // long press.
        compose.onAllNodes(hasText(title))[0].performTouchInput { longClick() }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Add to playlist")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun `the track menu likes the track, and sends a free user's downloads and playlists to the paywall`() {
        var paywall = 0
        openMenu { paywall++ }
        compose.onNodeWithText("Like").performClick()
        reopenMenu()
        // After Like, the reopened menu offers Remove from liked, which shows the like reached the
        // app.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Remove from liked")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Download").performClick()
        // A free user's download goes to the paywall; the second paywall call below comes from
        // creating a playlist.
        compose.waitUntil(10_000) { paywall == 1 }
        reopenMenu()
        compose.onNodeWithText("Add to playlist").performClick()
        compose.onNodeWithText("Create a new playlist").performClick()
        compose.waitUntil(10_000) { paywall == 2 }
    }

    @Test
    fun `a premium user makes a playlist with the track from its menu`() {
        // Made premium before the screen is set, so the menu actions don't go to the paywall.
        loggedIn.makePremium()
        openMenu()
        compose.onNodeWithText("Add to playlist").performClick()
        compose.onNodeWithText("Create a new playlist").performClick()
        compose.onNodeWithText("Create").performClick()
        val remote = GlobalContext.get().get<SearchRemote>()
        // Reads the first 20 entries of searchAlbums, each cast to Playlist, as the user's
        // playlists.
        val mine = { runBlocking { remote.searchAlbums(0, 20).content.map { it as Playlist } } }
        // Waits until some playlist holds one track, since it is created and filled by the app in
        // the background.
        idleUntil { mine().any { it.tracksCount == 1 } }
        // single also checks that exactly one playlist exists.
        val created = mine().single()
        assertEquals("My playlist", created.title)
        // The playlist's only track must be the most popular one the menu was opened on.
        assertEquals(listOf(popular["id"].asString), runBlocking { remote.searchTrackList(0, 20, created.id).content.map { (it as Track).trackId } })
    }
}
