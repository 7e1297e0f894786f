package app.download

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import app.playlist.idleUntil
import app.remote2.LoggedInApp
import app.storage.NetworkModule
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kz.brivarix.hitter.AppActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** From the start, the download of an album over 100 tracks is refused with its message, and nothing is stored. */
@RunWith(RobolectricTestRunner::class)
class AlbumDownloadLimitTest {
    @get:Rule(order = 0)
    val app = LoggedInApp()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun tap(text: String) {
        idleUntil { shows(text) }
        compose.onAllNodesWithText(text).onFirst().performClick()
    }

    @Test
    fun `an album of 101 tracks is not downloaded`() {
        // The stand-in's album "Forged" grows to 101 tracks (copies of its first one).
        val tracks = app.backend.catalogue.tracks as MutableList<JsonObject>
        val first = tracks.first { it["title"].asString == "Forged in Fire" }
        val count = tracks.count { it["albumId"] == first["albumId"] }
        repeat(101 - count) { i -> tracks += first.deepCopy().apply { addProperty("id", "t-forged-$i") } }
        ActivityScenario.launch(AppActivity::class.java).use {
            app.makePremium()
            idleUntil { shows("My music") }
            tap("Search")
            idleUntil { shows("Pop") }
            compose.onNode(hasSetTextAction()).performTextInput("Forged")
            tap("Albums")
            val found = hasText("Forged") and !hasSetTextAction()
            idleUntil { compose.onAllNodes(found).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(found).onFirst().performClick()
            idleUntil { shows("Forged in Fire") }
            compose.onNodeWithContentDescription("Menu").performClick()
            tap("Download")
            idleUntil { shows("Too many tracks to download at once (100 at most)") }
            assertEquals(emptyList<String>(), app.backend.state.downloaded(app.phone!!))
            assertEquals(0, runBlocking(Dispatchers.IO) { GlobalContext.get().get<NetworkModule>().count(first["id"].asString) })
        }
    }
}
