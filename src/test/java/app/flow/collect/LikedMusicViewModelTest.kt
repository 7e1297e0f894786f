/*
 * Likes two tracks through the track API, then reads the first load of LikedMusicViewModel's
 * tracks. The tracks come through a TrackListRemote on the liked API, in the same session, and the
 * expected order is the reverse of the liking order.
 */
package app.flow.collect

import android.app.Application
import app.api.LikedApi
import app.api.TrackApi
import app.model.Track
import app.remote2.LoggedInBackend
import app.remote2.TrackListRemote
import app.testing.firstLoad
import app.viewstate.LikedSection
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The liked tracks list through its view model against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LikedMusicViewModelTest {
    private val session = LoggedInBackend(unconfinedMain = true)

    @After
    fun tearDown() = session.stop()

    @Test
    fun `liked tracks are listed newest first and play from the liked list`() = runBlocking {
        session.api<TrackApi>().likeTrack("t-01")
        session.api<TrackApi>().likeTrack("t-02")
        // The two likes are awaited before the view model is built, so its first load already
        // includes both.
        val tracks = LikedMusicViewModel(TrackListRemote(session.api<LikedApi>())).tracks.firstLoad().map { it as Track }

        assertEquals(listOf("t-02", "t-01"), tracks.map { it.trackId })
        // Every track must carry a LikedSection in its sortParams; a null sortParams fails the
        // check as well.
        assertTrue(tracks.all { it.sortParams?.section is LikedSection })
    }
}
