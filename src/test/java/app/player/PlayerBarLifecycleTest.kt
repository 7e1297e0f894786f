package app.player

import android.support.v4.media.session.PlaybackStateCompat
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import app.playback5.SessionHub
import com.google.android.exoplayer2.Player
import app.playlist.waitFor
import app.remote2.LoggedInApp
import app.remote2.SessionService
import kz.brivarix.hitter.AppActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From the start, with the app's MusicService bound: the app going to the background pauses the track playing and
 * coming back resumes it, unless the user paused it with the bar's button.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SessionService.Session::class, SessionService.Controller::class, SessionService.Controls::class])
class PlayerBarLifecycleTest {
    @get:Rule(order = 0)
    val app = LoggedInApp(musicService = true)

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun `stop pauses and start resumes, unless the user paused`() = ActivityScenario.launch(AppActivity::class.java).use {
        compose.playPopular(app)
        it.moveToState(Lifecycle.State.CREATED)
        waitFor { !player.playWhenReady }
        assertFalse(player.playWhenReady)
        it.moveToState(Lifecycle.State.RESUMED)
        waitFor { player.playWhenReady }
        assertTrue(player.playWhenReady)

        // The bar's button pauses once the session tells it plays again; the track repeats meanwhile, so the
        // stand-in's short list can't run on under the tap and make the bar's track another than the session's.
        player.repeatMode = Player.REPEAT_MODE_ONE
        val session = GlobalContext.get().get<SessionHub>()
        waitFor { session.playbackState.value?.state == PlaybackStateCompat.STATE_PLAYING }
        compose.onNodeWithContentDescription("Pause").performClick()
        waitFor { !player.playWhenReady }
        assertFalse(player.playWhenReady)
        it.moveToState(Lifecycle.State.CREATED)
        it.moveToState(Lifecycle.State.RESUMED)
        waitFor { player.playWhenReady }
        assertFalse(player.playWhenReady)
    }
}
