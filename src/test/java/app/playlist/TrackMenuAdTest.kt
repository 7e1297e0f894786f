package app.playlist

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import android.support.v4.media.MediaMetadataCompat
import androidx.test.core.app.ActivityScenario
import app.media.PlayerQueue
import app.media.Playlist as QueuedList
import app.model.Track
import app.model.TrackAd
import app.player.player
import app.player.tapPopularPausing
import app.remote2.LoggedInApp
import app.remote2.SessionService
import app.remote2.TrackRepository
import kotlinx.coroutines.runBlocking
import kz.brivarix.hitter.AppActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import searchscreen.openSearchTabAndType
import searchscreen.tapInMenuOf

/**
 * From the start, with the app's MusicService bound, the menu of a track found by the search: its "Play next" and
 * "Add to queue" change what the player plays, and while an ad plays "Add to queue" leaves the queue alone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp", shadows = [SessionService.Session::class, SessionService.Controller::class, SessionService.Controls::class])
class TrackMenuAdTest {
    @get:Rule(order = 0)
    val app = LoggedInApp(musicService = true)

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun `play next and add to queue put the tracks after the playing one and at the end`() {
        // A premium user: a free one's stream may come with a jingle, played before the chosen track.
        app.makePremium()
        ActivityScenario.launch(AppActivity::class.java).use {
            val playing = compose.tapPopularPausing(app)["id"].asString
            idleUntil { player.currentMediaItem?.mediaId == playing }
            // The stand-in finds Kokzhiek's Dombra Dance (t-12) and Old Caravan (t-13).
            compose.openSearchTabAndType("Kokzhiek")
            compose.tapInMenuOf("Dombra Dance", "Play next")
            compose.tapInMenuOf("Old Caravan", "Add to queue")
            val ids = (0 until player.mediaItemCount).map { player.getMediaItemAt(it).mediaId }
            assertEquals("t-12", ids[player.currentMediaItemIndex + 1])
            assertEquals("t-13", ids.last())
            val queue = GlobalContext.get().get<PlayerQueue>()
            assertEquals(ids, queue.tracks.map { (it as MediaMetadataCompat).getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) })
            compose.onNodeWithContentDescription("Next").performClick()
            idleUntil { player.currentMediaItem?.mediaId == "t-12" }
        }
    }

    @Test
    fun `while an ad plays the menu's add to queue is refused`() {
        val koin = GlobalContext.get()
        val ad = runBlocking { koin.get<TrackRepository>().getTrackList("POPULAR", 0, 1).content.single() as Track }
            .also { it.ad = TrackAd("JINGLE_1", "Jingle", "Hear it", "http://localhost/audio/jingle.wav", "") }
        val queue = koin.get<PlayerQueue>()
        queue.playlist = QueuedList(listOf(ad), ad)
        ActivityScenario.launch(AppActivity::class.java).use {
            try {
                compose.openSearchTabAndType("Kokzhiek")
                compose.tapInMenuOf("Old Caravan", "Add to queue")
                assertEquals(emptyList<Any>(), queue.tracks)
            } catch (e: Throwable) {
                println("TREE " + compose.onRoot(useUnmergedTree = true).printToString())
                throw e
            }
        }
    }
}
