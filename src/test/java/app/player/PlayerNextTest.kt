package app.player

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import app.playlist.idleUntil
import app.playlist.shows
import app.remote2.LoggedInApp
import app.remote2.SessionService
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.gson.JsonObject
import kz.brivarix.hitter.AppActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.URI

/**
 * From the start, with the app's MusicService bound: after the home track listened to most, the player goes to the
 * one that follows it in the home list (the stand-in's tracks by weight), read from the stream URL the stand-in
 * serves for it. Robolectric's audio output takes a stand-in track at once, so what the player played is recorded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SessionService.Session::class, SessionService.Controller::class, SessionService.Controls::class])
class PlayerNextTest {
    @get:Rule(order = 0)
    val app = LoggedInApp(musicService = true)

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val byWeight get() = app.backend.catalogue.tracks.sortedByDescending { it["weight"].asInt }

    /** Ids of the tracks the player played, in order, and the URLs it read. */
    private val played = mutableListOf<String>()
    private val streamed = mutableListOf<String>()

    private fun stream(track: JsonObject) = URI(System.getProperty("api.base.url")).resolve("/audio/" + track["audio"].asString).toString()

    /** Records what the player plays and reads, and taps the first home track. */
    private fun playFirst() {
        player.addListener(object : Player.Listener {
            override fun onEvents(player: Player, events: Player.Events) {
                player.currentMediaItem?.mediaId?.takeIf { player.isPlaying && played.lastOrNull() != it }?.let { played += it }
            }
        })
        player.addAnalyticsListener(object : AnalyticsListener {
            override fun onLoadCompleted(eventTime: AnalyticsListener.EventTime, info: LoadEventInfo, data: MediaLoadData) {
                streamed += info.uri.toString()
            }
        })
        val title = byWeight[0]["title"].asString
        idleUntil(step = 2) { compose.shows(title) }
        compose.onAllNodesWithText(title).onFirst().performScrollTo().performClick()
        idleUntil { played.isNotEmpty() }
    }

    @Test
    fun `next goes to the following track of the list`() = ActivityScenario.launch(AppActivity::class.java).use {
        // The player stops at the end of a track instead of going on by itself.
        player.pauseAtEndOfMediaItems = true
        playFirst()
        idleUntil { compose.onAllNodes(hasContentDescription("Next")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Next").performClick()
        val following = byWeight[1]
        idleUntil { player.currentMediaItem?.mediaId == following["id"].asString && player.playbackState == Player.STATE_READY }
        assertEquals(byWeight[0]["id"].asString, played.first())
        assertEquals(stream(following), streamed.first { it != stream(byWeight[0]) })
    }

    @Test
    fun `a premium user's list goes on to the following track and plays it`() {
        app.makePremium()
        ActivityScenario.launch(AppActivity::class.java).use {
            playFirst()
            val following = byWeight[1]
            idleUntil { played.size > 1 }
            assertEquals(listOf(byWeight[0]["id"].asString, following["id"].asString), played.take(2))
            assertEquals(stream(following), streamed.first { it != stream(byWeight[0]) })
        }
    }
}
