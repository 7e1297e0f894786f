/*
 * Runs the app with its music service and with SessionService's Robolectric shadows for the media
 * session classes. It searches "Dance" and taps a track, then reads ExoPlayer from Koin. The
 * player's current media item must point at that track's audio file from the catalogue, resolved
 * against the api.base.url system property.
 */
package searchscreen

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import app.playlist.idleUntil
import app.playlist.shows
import app.playlist.tap
import app.remote2.LoggedInApp
import app.remote2.SessionService
import com.google.android.exoplayer2.ExoPlayer
import kz.brivarix.hitter.AppActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.URI

/** From the start, with the app's MusicService bound: a tap on a track found by the search plays it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SessionService.Session::class, SessionService.Controller::class, SessionService.Controls::class])
class SearchTrackPlayTest {
    @get:Rule(order = 0)
    val app = LoggedInApp(musicService = true)

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun `a found track plays on a tap`() = ActivityScenario.launch(AppActivity::class.java).use {
        compose.tap("Search")
        idleUntil { compose.shows("Pop") }
        compose.onNode(hasSetTextAction()).performTextInput("Dance")
        compose.tap("Dombra Dance")

        val player = GlobalContext.get().get<ExoPlayer>()
        // The player's clock goes on in small steps (a track of the stand-in lasts 1.5 s).
        idleUntil(step = 2) { player.currentMediaItem != null }
        // Fails with a NullPointerException if the wait ended without a media item.
        val item = player.currentMediaItem!!
        // Finds the catalogue entry by title and takes its "audio" field; first throws if no track
        // has that title.
        val audio = app.backend.catalogue.tracks.first { it["title"].asString == "Dombra Dance" }["audio"].asString
        assertEquals(URI(System.getProperty("api.base.url")).resolve("/audio/$audio").toString(), item.localConfiguration!!.uri.toString())
    }
}
