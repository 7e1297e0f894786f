/*
 * Drives the whole app through an ActivityScenario as a premium user. Each download step is
 * checked in two places: the backend's record of downloaded tracks and the local count that
 * NetworkModule.count gives per track id. The album's track ids are read from the catalogue before
 * anything runs and serve as the expected set throughout. On any failure every semantics root is
 * printed before the error is rethrown, so the output holds the UI tree as it stood at that
 * moment.
 */
package app.download

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import app.playlist.idleUntil
import app.playlist.shows
import app.playlist.tap
import app.remote2.LoggedInApp
import app.storage.NetworkModule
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

/**
 * From the start, a premium user downloads an album (and removes and downloads it again from its menu), finds its
 * tracks on the downloaded screen, removes one, then all.
 */
@RunWith(RobolectricTestRunner::class)
class AlbumDownloadFlowTest {
    @get:Rule(order = 0)
    val app = LoggedInApp()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /**
     * Reads the local row count for one track on the IO dispatcher, blocking the test thread; 1
     * means stored and 0 means removed.
     */
    private fun stored(trackId: String) = runBlocking(Dispatchers.IO) { GlobalContext.get().get<NetworkModule>().count(trackId) }

    @Test
    fun `an album downloaded from its menu is listed as downloaded, and its downloads are removed`() =
        ActivityScenario.launch(AppActivity::class.java).use {
            val album = app.backend.catalogue.albums.first { it["title"].asString == "Forged" }
            val tracks = app.backend.catalogue.tracks.filter { it["albumId"].asString == album["id"].asString }.map { it["id"].asString }
            try {
                app.makePremium()
                idleUntil { compose.shows("My music") }
                compose.openAlbumForgedThroughSearch()
                compose.onNodeWithContentDescription("Menu").performClick()
                compose.tap("Download")
                // The comparison is done as sets, so the order in which the backend records the
                // downloads does not matter, but a missing or extra track keeps the wait going.
                idleUntil { app.backend.state.downloaded(app.phone!!).toSet() == tracks.toSet() }
                idleUntil { tracks.all { stored(it) == 1 } }
                // The album's menu now removes its downloads; a second download brings them back.
                compose.onNodeWithContentDescription("Menu").performClick()
                compose.tap("Remove from downloads")
                idleUntil { tracks.all { stored(it) == 0 } }
                compose.onNodeWithContentDescription("Menu").performClick()
                compose.tap("Download")
                idleUntil { tracks.all { stored(it) == 1 } }

                compose.tap("My music")
                compose.tap("Downloaded")
                // Maps each title to its track id; two tracks with the same title would collapse
                // into one entry holding the later id.
                val titles = tracks.associateBy { id -> app.backend.catalogue.find("track", id)!!["title"].asString }
                // The screen may show only part of the list, so the test waits for any one title
                // and removes the first one that is shown.
                idleUntil { titles.keys.any(compose::shows) }
                val removed = titles.keys.first(compose::shows)
                // The track's more button opens its menu (the row lies under the collapsing header on this small screen).
                compose.onAllNodes(hasClickAction() and hasAnyAncestor(hasText(removed))).onFirst().performSemanticsAction(SemanticsActions.OnClick)
                compose.tap("Remove from downloads")
                idleUntil { !compose.shows(removed) }
                // Builds the expected map from the titles (0 for the removed one, 1 for the rest)
                // and compares it with the actual counts, so a single wrong track shows up by its
                // title; with titles A, B and C and B removed, both sides must equal {A=1, B=0,
                // C=1}.
                assertEquals(titles.mapValues { (title, _) -> if (title == removed) 0 else 1 }, titles.mapValues { stored(it.value) })
                // The screen's menu removes all downloads, after the confirmation.
                compose.onAllNodes(hasClickAction() and !hasText("", substring = true)).onLast().performClick()
                compose.tap("Remove from downloads")
                compose.tap("Delete")
                // The wait ends when none of the titles is shown any more, and after that every
                // track's local count must be 0.
                idleUntil { titles.keys.none(compose::shows) }
                tracks.forEach { assertEquals(0, stored(it)) }
            } catch (e: Throwable) {
                // The unmerged tree keeps every node, and Int.MAX_VALUE prints each root down to
                // its full depth.
                val roots = compose.onAllNodes(isRoot(), useUnmergedTree = true)
                roots.fetchSemanticsNodes().indices.forEach { println("TREE " + roots[it].printToString(Int.MAX_VALUE)) }
                throw e
            }
        }
}
