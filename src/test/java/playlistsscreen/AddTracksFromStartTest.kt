/*
 * Creates a playlist through CreatePlaylistUseCase before the activity starts, then opens it from
 * My music and adds a track through the search screen. The helper polls the backend through
 * SearchRemote's API before pressing back. The test then waits until the playlist shows the track
 * and no longer shows its empty text. Any failure prints the stack and the whole semantics tree
 * before it is thrown again. The screen is set to 400 by 1000 dp.
 */
package playlistsscreen

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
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
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import playlistusecases.CreatePlaylistUseCase

/** From the start, a playlist's "Add tracks" search adds a found track, which the playlist then shows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class AddTracksFromStartTest {
    @get:Rule(order = 0)
    val app = LoggedInApp()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /** In the playlist: its menu's Add tracks, find the track, tap its row (it is added), and back to the playlist. */
    private fun add(scenario: ActivityScenario<AppActivity>, playlistId: String, title: String) {
        openPlaylistMenu(compose)
        compose.tap("Add tracks")
        idleUntil { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextReplacement(title)
        // A clickable node with the title that is not the search field, which holds the same text
        // after the replacement.
        val row = hasClickAction() and hasText(title) and !hasSetTextAction()
        idleUntil { compose.onAllNodes(row).fetchSemanticsNodes().isNotEmpty() }
        // The first such row is tapped if the results hold more than one.
        compose.onAllNodes(row).onFirst().performClick()
        // Back cancels the search screen's request, so wait until the backend holds the track.
        val api = GlobalContext.get().get<SearchRemote>().api
        // Polls the first page of up to 10 tracks of the playlist; a null content counts as empty.
        idleUntil { runBlocking { api.getPlaylistTracks(0, 10, playlistId).content.orEmpty().isNotEmpty() } }
        // Back goes through the activity's dispatcher, run on the activity's thread.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
    }

    @Test
    fun `a track added through the search shows in the playlist`() {
        // The use case returns the created playlist, whose id the helper needs to poll the
        // backend.
        val playlist = runBlocking { GlobalContext.get().get<CreatePlaylistUseCase>()("Road trip") }
        ActivityScenario.launch(AppActivity::class.java).use { scenario ->
            try {
                openEmptyPlaylist(compose, "Road trip")
                add(scenario, playlist.id, "Thunder Valley")
                // Both conditions must hold, so the track has replaced the empty text and is not
                // just found elsewhere on screen.
                idleUntil { compose.shows("Thunder Valley") && !compose.shows("No tracks in this playlist yet") }
            } catch (e: Throwable) {
                e.printStackTrace()
                println("TREE " + compose.onRoot(useUnmergedTree = true).printToString())
                throw e
            }
        }
    }
}
