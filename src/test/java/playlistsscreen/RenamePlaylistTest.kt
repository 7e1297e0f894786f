/*
 * Creates playlists through CreatePlaylistUseCase, launches AppActivity and reaches the rename
 * dialog through My music and the playlist's menu. It uses the helpers shared with the delete
 * test. One test checks the 32-character limit, saves a new name and reads it back from the
 * backend through SearchRemote. The other checks that a name with a slash reaches the dialog
 * whole.
 */
package playlistsscreen

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import app.playlist.idleUntil
import app.playlist.shows
import app.playlist.tap
import app.remote2.LoggedInApp
import app.remote2.SearchRemote
import kotlinx.coroutines.runBlocking
import kz.brivarix.hitter.AppActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import playlistusecases.CreatePlaylistUseCase

/** From the start, a playlist of My music is renamed through its menu: the stand-in and the playlist screen hold the new title. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class RenamePlaylistTest {
    @get:Rule(order = 0)
    val app = LoggedInApp()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun `a renamed playlist shows its new title`() {
        val playlist = runBlocking { GlobalContext.get().get<CreatePlaylistUseCase>()("Road trip") }
        ActivityScenario.launch(AppActivity::class.java).use {
            try {
                openEmptyPlaylist(compose, "Road trip")
                openPlaylistMenu(compose)
                compose.tap("Rename")
                idleUntil { compose.shows("Rename the playlist") }
                // The name input cuts a name at its limit (TextLengthLimiter).
                compose.onNode(hasSetTextAction()).performTextReplacement("n".repeat(33))
                // 33 characters typed leave 32, which the counter shows as 32/32.
                idleUntil { compose.shows("32/32") }
                // Replacement sets the whole text, so the 32 n's are gone before Save.
                compose.onNode(hasSetTextAction()).performTextReplacement("Night drive")
                compose.tap("Save")
                // Waits for both the new title on the playlist screen and the dialog gone.
                idleUntil { compose.shows("Night drive") && !compose.shows("Rename the playlist") }
                val remote = GlobalContext.get().get<SearchRemote>()
                // searchArtists with the playlist id returns the playlist as the backend holds it.
                assertEquals("Night drive", runBlocking { remote.searchArtists(playlist.id) }.title)
            } catch (e: Throwable) {
                e.printStackTrace()
                println("TREE " + compose.onRoot(useUnmergedTree = true).printToString())
                throw e
            }
        }
    }

    /** A slash in the name stays in the route's name argument: the rename dialog opens with the whole name. */
    @Test
    fun `a name with a slash opens in the rename dialog`() {
        runBlocking { GlobalContext.get().get<CreatePlaylistUseCase>()("AC/DC hits") }
        ActivityScenario.launch(AppActivity::class.java).use {
            openEmptyPlaylist(compose, "AC/DC hits")
            openPlaylistMenu(compose)
            compose.tap("Rename")
            // The field must hold the whole name, AC/DC hits, not just the part before the slash.
            idleUntil { compose.onAllNodes(hasSetTextAction() and hasText("AC/DC hits")).fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
