package app.player

import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import app.playlist.idleUntil
import app.playlist.shows
import app.remote2.LoggedInApp
import app.remote2.SessionService
import com.google.android.exoplayer2.Player
import kz.brivarix.hitter.AppActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From the start, with the app's MusicService bound: the bar shows the title of the track tapped. The track is
 * paused as soon as it plays (Robolectric's audio output takes a stand-in track at once, so the list would run on).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SessionService.Session::class, SessionService.Controller::class, SessionService.Controls::class])
class PlayerBarTitleTest {
    @get:Rule(order = 0)
    val app = LoggedInApp(musicService = true)

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun `the bottom bar shows the title of the track playing`() = ActivityScenario.launch(AppActivity::class.java).use {
        val popular = app.backend.catalogue.tracks.maxBy { it["weight"].asInt }
        val title = popular["title"].asString
        player.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) { if (isPlaying) player.pause() }
        })
        idleUntil(step = 2) { compose.shows(title) }
        compose.onAllNodesWithText(title).onFirst().performScrollTo().performClick()
        idleUntil(step = 2) { player.currentMediaItem?.mediaId == popular["id"].asString && !player.playWhenReady }
        idleUntil(step = 2) { compose.onAllNodes(hasText(title) and hasAnySibling(hasContentDescription("Next"))).fetchSemanticsNodes().isNotEmpty() }
    }
}
