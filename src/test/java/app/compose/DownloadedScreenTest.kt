package app.compose

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.download.TrackDownloaderImpl
import app.model.Track
import app.playlist.idleUntil
import app.playlist.shows
import app.remote2.LoggedInApp
import app.remote2.TrackRepository
import app.storage.NetworkModule
import kotlinx.coroutines.Dispatchers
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

/** The downloaded tracks screen (route downloaded/tracks) of a logged-in user, with the app's Koin. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HitterApp::class)
class DownloadedScreenTest {
    @get:Rule(order = 0)
    val loggedIn = LoggedInApp()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun `a downloaded track is listed and deleted after the confirmation`() {
        val koin = GlobalContext.get()
        val track = runBlocking {
            val track = koin.get<TrackRepository>().getTrackList("POPULAR", 0, 1).content.map { it as Track }.single()
            koin.get<TrackDownloaderImpl>().downloadOneTrack(track)
            track
        }
        compose.setContent { KoinContext { DownloadedScreen({}, {}, { _, _ -> }, {}) } }
        idleUntil { compose.shows(track.title!!) }

        // The header's menu button (the last control without a label), then remove and confirm.
        compose.onAllNodes(hasClickAction() and !hasText("", substring = true)).onLast().performClick()
        compose.onNodeWithText("Remove from downloads").performClick()
        compose.onNodeWithText("Delete").performClick()
        idleUntil { !compose.shows(track.title!!) }
        assertEquals(0, runBlocking(Dispatchers.IO) { koin.get<NetworkModule>().count(track.trackId) })
    }
}
