/*
 * Runs TrackDownloaderImpl directly against an in-memory Room database and a TrackRepository on
 * the logged-in backend, without the app's Koin. Each download or removal is checked twice. The
 * first check is the track_table count from the DAO. The second is the service intent that
 * Robolectric recorded when MusicDownloaderService was started. The database and the backend are
 * closed after each test.
 */
package app.download

import android.app.Application
import android.content.Context
import androidx.room.Room
import app.api.TrackApi
import app.model.Track
import app.remote2.LoggedInBackend
import app.remote2.TrackRepository
import app.viewstate.PopularSection
import com.google.android.exoplayer2.offline.DownloadService
import kotlinx.coroutines.runBlocking
import kz.brivarix.hitter_domain.data_storage.room.MusicDatabase
import kz.brivarix.player_service.media.services.MusicDownloaderService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Downloads kept for offline play: the track_table rows and the requests to MusicDownloaderService. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrackDownloaderTest {
    private val backend = LoggedInBackend()
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * allowMainThreadQueries lets the DAO calls made from the test thread go through.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, MusicDatabase::class.java).allowMainThreadQueries().build()
    private val tracks = TrackRepository(backend.api<TrackApi>())
    private val downloader = TrackDownloaderImpl(context, db.trackDao(), tracks)

    @After
    fun tearDown() {
        db.close()
        backend.stop()
    }

    /**
     * Pops the next started-service intent that the application shadow recorded, asserts that it
     * targets MusicDownloaderService, and returns its action; null means no service was started
     * since the last pop.
     */
    private fun nextDownloadAction(): String? {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService ?: return null
        assertEquals(MusicDownloaderService::class.java.name, intent.component!!.className)
        return intent.action
    }

    @Test
    fun `a downloaded track is stored with its stream and removed again`() = runBlocking {
        // Takes the first page of one POPULAR track; single fails if the page holds none or more
        // than one.
        val track = tracks.getTrackList("POPULAR", 0, 1).content.map { it as Track }.single()
        downloader.downloadOneTrack(track)
        assertEquals(1, db.trackDao().count(track.trackId))
        assertTrue(track.streamUrl.endsWith(".wav"))
        assertEquals(DownloadService.ACTION_ADD_DOWNLOAD, nextDownloadAction())

        downloader.removeDownload(track)
        assertEquals(0, db.trackDao().count(track.trackId))
        assertEquals(DownloadService.ACTION_REMOVE_DOWNLOAD, nextDownloadAction())
    }

    @Test
    fun `a playlist's downloads are found and deleted by its key`() = runBlocking {
        val list = tracks.getTrackList("POPULAR", 0, 3).content.map { it as Track }
        // Each track's stream is replaced by the mp3 of its jingle before the batch is added.
        list.forEach { it.streamUrl = tracks.getJingle(it.trackId).mp3 }
        downloader.addDownloads("pl-1", PopularSection.instance, list)
        assertTrue(downloader.hasDownloads("pl-1", PopularSection.instance))
        // A second key with the same section must report nothing, so the lookup depends on the
        // playlist key and not only on the section.
        assertFalse(downloader.hasDownloads("pl-2", PopularSection.instance))

        downloader.deletePlaylistTracks("pl-1", PopularSection.instance)
        assertFalse(downloader.hasDownloads("pl-1", PopularSection.instance))
        // Deleting by key must also remove each track's row.
        list.forEach { assertEquals(0, db.trackDao().count(it.trackId)) }
    }
}
