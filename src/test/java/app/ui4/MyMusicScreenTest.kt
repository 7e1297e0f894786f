/*
 * Shows MyMusicScreen inside KoinContext with HitterApp's Koin graph over the logged-in backend. A
 * playlist is created through the injected CreatePlaylistUseCase before the screen is set. The
 * test then waits for its name and taps it.
 */
package app.ui4

import app.remote2.LoggedInApp
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.playlist.idleUntil
import app.playlist.shows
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
import playlistusecases.CreatePlaylistUseCase

/** The My Music tab of a logged-in free user, with the app's Koin, over the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HitterApp::class)
class MyMusicScreenTest {
    @get:Rule(order = 0)
    val loggedIn = LoggedInApp()

    @get:Rule(order = 1)
    val compose = createComposeRule()
    private val opened = mutableListOf<Any?>()

    private fun show() = compose.setContent {
        KoinContext {
            // Callbacks are positional: the fifth adds its argument, which is what a playlist tap
            // reports, and each other adds a fixed label. currentComposer and 0 are passed
            // explicitly after them.
            MyMusicScreen(
                false, { opened += "liked tracks" }, { opened += "liked artists" }, { opened += "liked albums" }, { opened += it },
                { opened += "profile" }, { opened += "paywall" }, { opened += "create playlist" }, { opened += "downloaded" },
                currentComposer, 0,
            )
        }
    }

    @Test
    fun `the user's playlists are listed and open by id on a tap`() {
        val playlist = runBlocking { GlobalContext.get().get<CreatePlaylistUseCase>()("Road trip") }
        show()
        idleUntil { compose.shows("Road trip") }
        compose.onNodeWithText("Road trip").performClick()
        // single() also fails if any other callback fired, so the tap must report only this
        // playlist's id.
        assertEquals(playlist.id, opened.single())
    }
}
