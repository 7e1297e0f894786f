/*
 * Runs the logout job over a Room music database and the logged-in backend. Two popular tracks are
 * fetched, tagged with one playlist id and inserted. The job is then collected as a flow, and it
 * must emit a loading result and then a success result. After that, the playlist's tracks, the
 * access token, the saved refresh token and the profile value must all be gone.
 */
package app.session2

import android.app.Application
import androidx.room.Room
import app.api.TrackApi
import app.download.PlayerStopper
import app.download.TrackDownloaderImpl
import app.model.Track
import app.playlist.events.ConnectivityMonitor
import app.remote2.LoggedInBackend
import app.remote2.TrackRepository
import app.viewstate.LoadingResult
import app.viewstate.SuccessResult
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kz.brivarix.hitter_domain.data_storage.room.MusicDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Logout: downloads deleted, the player told to stop, tokens forgotten, no profile left. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionSyncJobTest {
    private val session = LoggedInBackend()
    /**
     * tearDown closes this database before stopping the backend.
     */
    private val database = Room.databaseBuilder(session.context, MusicDatabase::class.java, "music.db").build()

    @After
    fun tearDown() {
        database.close()
        session.stop()
    }

    @Test
    fun `logging out deletes downloads, clears the tokens and the profile`() = runBlocking {
        val tracks = TrackRepository(session.api<TrackApi>())
        val dao = database.trackDao()
        // Tagging every inserted track with "pl-1" lets getNumberOfTracksForPlaylist count exactly
        // these rows after logout.
        dao.insertTracks(tracks.getTrackList("POPULAR", 0, 2).content.map { (it as Track).apply { downloadAttachedToPlaylistId = "pl-1" } })
        val profile = ConnectivityMonitor()
        val job = SessionSyncJob(SessionDependencies(session.auth, profile, TrackDownloaderImpl(session.context, dao, tracks), PlayerStopper()))

        // toList runs the job until its flow completes; only the first two emissions are checked.
        val results = flow { job(this) }.toList()
        assertTrue(results[0] is LoadingResult)
        assertTrue(results[1] is SuccessResult)
        assertEquals(0, dao.getNumberOfTracksForPlaylist("pl-1"))
        assertEquals("", session.tokens.authToken)
        assertNull(session.prefs.getString("REFRESH_TOKEN", null))
        assertNull(profile.flow.value)
    }
}
