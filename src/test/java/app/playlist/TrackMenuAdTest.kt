package app.playlist

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import app.media.PlayerQueue
import app.media.Playlist as QueuedList
import app.model.Track
import app.model.TrackAd
import app.remote2.LoggedInApp
import app.remote2.TrackRepository
import kotlinx.coroutines.runBlocking
import kz.brivarix.hitter.AppActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import searchscreen.openSearchTabAndType

/** From the start, the menu of a track found by the search: while an ad plays, its "Add to queue" leaves the queue alone. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class TrackMenuAdTest {
    @get:Rule(order = 0)
    val app = LoggedInApp()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun `while an ad plays the menu's add to queue is refused`() {
        val koin = GlobalContext.get()
        val ad = runBlocking { koin.get<TrackRepository>().getTrackList("POPULAR", 0, 1).content.single() as Track }
            .also { it.ad = TrackAd("JINGLE_1", "Jingle", "Hear it", "http://localhost/audio/jingle.wav", "") }
        val queue = koin.get<PlayerQueue>()
        queue.playlist = QueuedList(listOf(ad), ad)
        ActivityScenario.launch(AppActivity::class.java).use {
            try {
                compose.openSearchTabAndType("Thunder Valley")
                // The found track's menu button: the first button without a text (the top bar with the field's clear button comes after the results).
                val menu = hasClickAction() and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and
                    SemanticsMatcher("has no text") { SemanticsProperties.Text !in it.config }
                idleUntil { compose.onAllNodes(menu).fetchSemanticsNodes().size >= 1 && compose.shows("Steppe Riders") }
                compose.onAllNodes(menu).onFirst().performClick()
                compose.tap("Add to queue")
                idleUntil { !compose.shows("Add to queue") }
                assertEquals(listOf(ad.trackId), queue.playlist.tracks.map { it.trackId })
            } catch (e: Throwable) {
                println("TREE " + compose.onRoot(useUnmergedTree = true).printToString())
                throw e
            }
        }
    }
}
