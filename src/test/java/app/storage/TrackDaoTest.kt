/*
 * Checks the track DAO of a Room music database, using three release tracks from the backend. The
 * tracks are tagged with one playlist id and inserted, and the first is inserted again. Count,
 * read-back and composers are then compared. SafeCallRunner.exists must report a track before its
 * deletion and not after, and deleteAllTracks must leave the playlist empty.
 */
package app.storage

import android.app.Application
import androidx.room.Room
import app.api.TrackApi
import app.model.Track
import app.remote.SafeCallRunner
import app.remote2.LoggedInBackend
import app.remote2.TrackRepository
import app.viewstate.SuccessState
import kotlinx.coroutines.runBlocking
import kz.brivarix.hitter_domain.data_storage.room.MusicDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Downloaded tracks kept in music.db's track_table through the track DAO, and the downloaded check. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrackDaoTest {
    private val session = LoggedInBackend()
    private val database = Room.databaseBuilder(session.context, MusicDatabase::class.java, "music.db")
        .fallbackToDestructiveMigration().build()

    @After
    fun tearDown() {
        database.close()
        session.stop()
    }

    @Test
    fun `tracks are stored with their playlist, counted, read back and deleted`() = runBlocking {
        val dao = database.trackDao()
        val tracks = TrackRepository(session.api<TrackApi>()).getTrackList("RELEASE", 0, 3).content.map { it as Track }
        tracks.forEach { it.downloadAttachedToPlaylistId = "pl-1" }
        dao.insertTracks(tracks)
        // The count of 3 below requires that inserting the same track a second time adds no row.
        dao.insertTrack(tracks[0])
        assertEquals(3, dao.getNumberOfTracksForPlaylist("pl-1"))
        // Sorting by index in the fetched list makes the list comparison independent of the order
        // the DAO returns rows in.
        val stored = dao.getTracksForPlaylist("pl-1").sortedBy { tracks.indexOf(it) }
        assertEquals(tracks, stored)
        assertEquals(tracks[0].composers, stored[0].composers)

        val downloaded = SafeCallRunner(dao)
        // exists wraps its answer in SuccessState, whose data holds the boolean being compared.
        assertEquals(true, (downloaded.exists(tracks[1].trackId) as SuccessState<*>).data)
        dao.deleteTrack(tracks[1])
        assertEquals(false, (downloaded.exists(tracks[1].trackId) as SuccessState<*>).data)
        dao.deleteAllTracks()
        assertEquals(0, dao.getNumberOfTracksForPlaylist("pl-1"))
    }
}
