/*
 * Grows the catalogue's "Forged" album to 101 tracks before the app starts, then asks to download
 * it as a premium user. It expects the limit message, an empty backend download list, and no local
 * row. The catalogue list is changed in place, so the cast to MutableList must succeed for the
 * test to run at all.
 */
package app.download

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.playlist.idleUntil
import app.playlist.shows
import app.playlist.tap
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
import searchscreen.openAlbumForgedThroughSearch

/** From the start, the download of an album over 100 tracks is refused with its message, and nothing is stored. */
@RunWith(RobolectricTestRunner::class)
class AlbumDownloadLimitTest {
    @get:Rule(order = 0)
    val app = LoggedInApp()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun `an album of 101 tracks is not downloaded`() {
        // The stand-in's album "Forged" grows to 101 tracks (copies of its first one).
        val tracks = app.backend.catalogue.tracks as MutableList<JsonObject>
        // The album is found through one of its known tracks, and that track's albumId is reused
        // by every copy.
        val first = tracks.first { it["title"].asString == "Forged in Fire" }
        val count = tracks.count { it["albumId"] == first["albumId"] }
        // Adds 101 minus the current count of copies, each with a fresh id; with 10 tracks already
        // present, 91 copies with ids t-forged-0 to t-forged-90 are added, giving 101.
        repeat(101 - count) { i -> tracks += first.deepCopy().apply { addProperty("id", "t-forged-$i") } }
        ActivityScenario.launch(AppActivity::class.java).use {
            app.makePremium()
            idleUntil { compose.shows("My music") }
            compose.openAlbumForgedThroughSearch()
            compose.onNodeWithContentDescription("Menu").performClick()
            compose.tap("Download")
            idleUntil { compose.shows("Too many tracks to download at once (100 at most)") }
            assertEquals(emptyList<String>(), app.backend.state.downloaded(app.phone!!))
            // Only the original track's id is checked locally, since the copies carry other ids.
            assertEquals(0, runBlocking(Dispatchers.IO) { GlobalContext.get().get<NetworkModule>().count(first["id"].asString) })
        }
    }
}
