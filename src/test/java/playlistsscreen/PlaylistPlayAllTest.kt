package playlistsscreen

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import app.player.player
import app.playlist.idleUntil
import app.playlist.shows
import app.playlist.tap
import app.remote2.LoggedInApp
import app.remote2.SessionService
import kotlinx.coroutines.runBlocking
import kz.brivarix.hitter.AppActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import playlistusecases.AddTrackToPlaylistUseCase
import playlistusecases.CreatePlaylistUseCase

/** From the start, with the app's MusicService bound: a user playlist's Play all plays its tracks from the first. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp", shadows = [SessionService.Session::class, SessionService.Controller::class, SessionService.Controls::class])
class PlaylistPlayAllTest {
    @get:Rule(order = 0)
    val app = LoggedInApp(musicService = true)

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun `play all plays the playlist from its first track`() {
        val koin = GlobalContext.get()
        val playlist = runBlocking { koin.get<CreatePlaylistUseCase>()("Night Drive") }
        // The stand-in keeps a playlist's tracks in the order they were added.
        val ids = listOf("t-14", "t-05", "t-13")
        runBlocking { ids.forEach { koin.get<AddTrackToPlaylistUseCase>()(playlist.id, it) } }
        ActivityScenario.launch(AppActivity::class.java).use {
            compose.tap("My music")
            compose.tap("Night Drive")
            idleUntil { compose.shows("Old Caravan") }
            // The button may lie under the collapsing header on this small screen: its click action, not a touch.
            compose.onAllNodes(hasClickAction() and hasText("Play all")).onFirst().performSemanticsAction(SemanticsActions.OnClick)
            idleUntil(step = 2) { player.isPlaying }
            assertEquals(ids.first(), player.currentMediaItem!!.mediaId)
            assertEquals(ids, (0 until player.mediaItemCount).map { player.getMediaItemAt(it).mediaId })
        }
    }
}
