/*
 * Uses the Koin graph of the real HitterApp, through LoggedInApp, to check that the player's
 * repeat and shuffle buttons each change only their own setting. The view model, player and
 * ShuffleStore come from that one graph, so a button invoked on the view model is visible on the
 * player. The test checks the initial state, presses repeat, then presses shuffle, and after each
 * press checks that the other setting has not changed.
 */
package app.player

import app.playlist.waitFor
import app.remote2.LoggedInApp
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import kz.brivarix.hitter.HitterApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import android.os.Looper
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import playback.ShuffleStore
import state.PlayerUiState

/** The player's repeat and shuffle buttons, with the app's Koin: each changes its own setting. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HitterApp::class)
class PlayerButtonsTest {
    @get:Rule
    val app = LoggedInApp()

    @Test
    fun `repeat repeats the track playing and shuffle shuffles, each leaving the other as it was`() {
        val koin = GlobalContext.get()
        // These are the instances the app itself uses, not copies made for the test.
        val viewModel = koin.get<PlayerViewModel>()
        val player = koin.get<ExoPlayer>()
        val shuffle = koin.get<ShuffleStore>()

        // The cast fails the test if the state is anything other than PlayerUiState.
        val buttons = { (viewModel.state.value as PlayerUiState).buttons }
        // The repeat button starts as the player does: off.
        shadowOf(Looper.getMainLooper()).idle()
        // Both the button and the player must start with repeat off.
        assertFalse(buttons().isRepeatPressed || player.repeatMode != Player.REPEAT_MODE_OFF)
        // By the assertions that follow, the button built with 3 sets REPEAT_MODE_ONE.
        PlayerButtonReference(viewModel, 3).invoke()
        waitFor { buttons().isRepeatPressed }
        assertEquals(Player.REPEAT_MODE_ONE, player.repeatMode)
        // Repeat leaves both the shuffle store and the player's shuffle off.
        assertFalse(shuffle.changes.value || player.shuffleModeEnabled)

        PlayerButtonReference(viewModel, 4).invoke()
        waitFor { buttons().isShufflePressed }
        // The button built with 4 turns shuffle on, both in the store and in the player.
        assertTrue(shuffle.changes.value && player.shuffleModeEnabled)
        // Repeat is still REPEAT_MODE_ONE after shuffle.
        assertEquals(Player.REPEAT_MODE_ONE, player.repeatMode)
    }
}
