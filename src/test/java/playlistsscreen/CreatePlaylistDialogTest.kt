/*
 * Shows CreatePlaylistDialog alone under HitterApp, whose Koin the dialog uses. It checks that
 * Create hands back a playlist with the typed title and that the backend's list holds only that
 * one. SearchRemote is taken from Koin in setUp, after the LoggedInApp rule has run.
 */
package playlistsscreen

import app.remote2.LoggedInApp
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import app.model.Playlist
import app.remote2.SearchRemote
import kotlinx.coroutines.runBlocking
import kz.brivarix.hitter.HitterApp
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The create-playlist dialog (route playlist/add) of a logged-in user, with the app's Koin, over the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HitterApp::class)
class CreatePlaylistDialogTest {
    @get:Rule(order = 0)
    val loggedIn = LoggedInApp()

    @get:Rule(order = 1)
    val compose = createComposeRule()
    private lateinit var remote: SearchRemote

    @Before
    fun setUp() {
        remote = GlobalContext.get().get()
    }

    /**
     * Reads the first 20 of the user's playlists through searchAlbums and keeps their titles; an
     * entry that is not a Playlist fails the cast.
     */
    private fun myPlaylists() = runBlocking { remote.searchAlbums(0, 20).content.map { (it as Playlist).title } }

    @Test
    fun `the create dialog creates the playlist under the typed name and hands it on`() {
        var created: Playlist? = null
        compose.setContent { CreatePlaylistDialog(onDismiss = {}, onCreated = { created = it }) }
        // My playlist is the field's preset text, so the node is found by it and its whole text
        // replaced.
        compose.onNodeWithText("My playlist").performTextReplacement("Night drive")
        compose.onNodeWithText("Create").performClick()
        // created is set from the dialog's callback, which runs once the backend has answered.
        compose.waitUntil(10_000) { created != null }
        assertEquals("Night drive", created!!.title)
        assertEquals(listOf("Night drive"), myPlaylists())
    }
}
