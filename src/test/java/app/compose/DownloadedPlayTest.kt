package app.compose

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import app.download.TrackDownloaderImpl
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import app.model.Track
import app.playlist.idleUntil
import app.playlist.shows
import app.playlist.tap
import app.remote2.LoggedInApp
import app.remote2.SessionService
import app.remote2.TrackRepository
import com.google.android.exoplayer2.ExoPlayer
import kotlinx.coroutines.runBlocking
import kz.brivarix.hitter.AppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** From the start, with the app's MusicService bound: a tap on a track of the downloaded screen, or its Play all, plays it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SessionService.Session::class, SessionService.Controller::class, SessionService.Controls::class])
class DownloadedPlayTest {
    @get:Rule(order = 0)
    val app = LoggedInApp(musicService = true)

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /** The row's tap plays that row's track (DownloadedScreenParts' DownloadedTrackAction): the second row. */
    @Test
    fun `a tap on a downloaded track plays it`() = playsFromDownloaded(played = 1) { tracks -> hasText(tracks[1].title!!) }

    /** The header's Play all runs the first commit's DispatchLambda kind 8: the downloads play from the first. */
    @Test
    fun `play all plays the downloaded tracks from the first`() = playsFromDownloaded(played = 0) { hasText("Play all") }

    /** Downloads two tracks; the screen lists them as stored (TrackRepository's "SELECT * from track_table", no ORDER BY: rowid order). */
    private fun playsFromDownloaded(played: Int, control: (List<Track>) -> SemanticsMatcher) {
        val koin = GlobalContext.get()
        val tracks = runBlocking {
            koin.get<TrackRepository>().getTrackList("POPULAR", 0, 2).content.map { it as Track }
                .onEach { koin.get<TrackDownloaderImpl>().downloadOneTrack(it) }
        }
        val track = tracks[played]
        ActivityScenario.launch(AppActivity::class.java).use {
            compose.tap("My music")
            compose.tap("Downloaded")
            idleUntil { compose.shows(tracks[0].title!!) }
            // The second row may lie below this small screen: the list scrolls to it.
            compose.onAllNodes(hasScrollToIndexAction()).onFirst().performScrollToNode(hasText(tracks[1].title!!))
            // The items the player plays, in order (a free user's jingle may come first).
            val player = koin.get<ExoPlayer>()
            val items = mutableListOf<MediaItem>()
            player.addListener(object : Player.Listener {
                override fun onIsPlayingChanged(isPlaying: Boolean) { if (isPlaying) player.currentMediaItem?.let(items::add) }
            })
            // The control may lie under the collapsing header on this small screen: its click action, not a touch.
            compose.onAllNodes(hasClickAction() and control(tracks)).onFirst().performSemanticsAction(SemanticsActions.OnClick)

            // The player's clock goes on in small steps (a track of the stand-in lasts 1.5 s).
            val ids = tracks.map { it.trackId }
            idleUntil(step = 2) { items.any { it.mediaId in ids } }
            assertEquals(items.map { it.mediaId }.toString(), track.trackId, items.first { it.mediaId in ids }.mediaId)
            assertTrue(player.playWhenReady)
        }
    }
}
