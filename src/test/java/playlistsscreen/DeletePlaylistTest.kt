package playlistsscreen

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import app.playlist.idleUntil
import app.playlist.shows
import app.playlist.tap
import app.remote2.LoggedInApp
import app.remote2.SearchRemote
import kotlinx.coroutines.runBlocking
import kz.brivarix.hitter.AppActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import playlistusecases.CreatePlaylistUseCase

/** Opens the playlist screen's menu: its one button without a text. */
internal fun openPlaylistMenu(compose: ComposeTestRule) {
    val menu = hasClickAction() and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and
        SemanticsMatcher("has no text") { SemanticsProperties.Text !in it.config }
    idleUntil { compose.onAllNodes(menu).fetchSemanticsNodes().isNotEmpty() }
    compose.onAllNodes(menu).onFirst().performClick()
}

/** Opens My music, then the playlist [title], and waits for its empty list. */
internal fun openEmptyPlaylist(compose: ComposeTestRule, title: String) {
    compose.tap("My music")
    compose.tap(title)
    idleUntil { compose.shows("No tracks in this playlist yet") }
}

/** From the start, a playlist of My music is deleted through its menu after the confirmation, and the screen goes back to a My music without it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class DeletePlaylistTest {
    @get:Rule(order = 0)
    val app = LoggedInApp()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun `a playlist is deleted after the confirmation`() {
        runBlocking { GlobalContext.get().get<CreatePlaylistUseCase>()("Road trip") }
        ActivityScenario.launch(AppActivity::class.java).use {
            try {
                openEmptyPlaylist(compose, "Road trip")
                openPlaylistMenu(compose)
                compose.tap("Delete playlist")
                compose.tap("Delete")
                // The backend no longer has it, and the screen is back on My music.
                val remote = GlobalContext.get().get<SearchRemote>()
                idleUntil { runBlocking { remote.searchAlbums(0, 20).elements } == 0 && compose.shows("My playlists") }
                // My music's list reloads on the delete's event: the playlist is gone from it.
                idleUntil { !compose.shows("Road trip") }
            } catch (e: Throwable) {
                e.printStackTrace()
                println("TREE " + compose.onRoot(useUnmergedTree = true).printToString())
                throw e
            }
        }
    }
}
