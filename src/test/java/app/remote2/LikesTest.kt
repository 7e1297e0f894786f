/*
 * Likes a track through TrackRepository and reads the liked list through TrackListRemote. It then
 * unlikes the track and expects the list to be empty. Both sources use one logged-in session, so
 * they see the same subscriber's likes.
 */
package app.remote2

import android.app.Application
import app.api.LikedApi
import app.api.TrackApi
import app.model.Track
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Liking and unliking a track through TrackRepository, read back as the liked tracks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LikesTest {
    private val session = LoggedInBackend()

    @After
    fun tearDown() = session.stop()

    @Test
    fun `a liked track shows among the liked tracks until it is unliked`() = runBlocking {
        val tracks = TrackRepository(session.api<TrackApi>())
        val liked = TrackListRemote(session.api<LikedApi>())
        tracks.fetchFlagged("t-03")
        val page = liked.fetchTrackList(0, 20).content.map { it as Track }
        assertEquals(listOf("t-03"), page.map { it.trackId })
        assertTrue(page[0].liked)
        tracks.fetchUnflagged("t-03")
        // elements is the total count, so 0 means no liked track is left at all, not just that the
        // page is empty.
        assertEquals(0, liked.fetchTrackList(0, 20).elements)
    }
}
