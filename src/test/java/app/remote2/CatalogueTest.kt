/*
 * Reads the catalogue as a logged-in subscriber. Each remote source is built on an authenticated
 * API from LoggedInBackend. The test walks from a page of genres to one genre's title and tracks,
 * then to popular tracks and a track's stream, and tearDown stops the server.
 */
package app.remote2

import android.app.Application
import app.api.GenreApi
import app.api.TrackApi
import app.model.GenreContent
import app.model.Track
import app.viewstate.ByGenreSection
import app.viewstate.PopularSection
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import sorting.TrackSortParams

/** The catalogue read by a logged-in subscriber through the remote sources and Retrofit APIs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CatalogueTest {
    private val session = LoggedInBackend()

    @After
    fun tearDown() = session.stop()

    @Test
    fun `genres, a genre's tracks, popular tracks and a track's stream come from the backend`() = runBlocking {
        val catalog = MusicCatalog(session.api<GenreApi>())
        val genres = catalog.getChartTracks(0, 5)
        // elements is the backend's total (12), while content holds only the requested page of 5.
        assertEquals(12, genres.elements)
        assertEquals(5, genres.content.size)
        val pop = genres.content.first() as GenreContent
        assertEquals("Pop", catalog.getArtistInfo(pop.genreId).title)

        val tracks = catalog.getSortedTracks(0, 20, pop.genreId).content.map { it as Track }
        assertTrue(tracks.isNotEmpty())
        // Each track carries sort parameters from its request: here 0 and 20, the track's index 1,
        // the genre id and the by-genre section.
        assertEquals(TrackSortParams(0, 20, 1, pop.genreId, ByGenreSection.instance), tracks[1].sortParams)

        val repository = TrackRepository(session.api<TrackApi>())
        val popular = repository.getTrackList("POPULAR", 0, 3).content.map { it as Track }
        // Popular tracks must already arrive in descending weight order.
        assertEquals(popular.sortedByDescending { it.weight }, popular)
        assertEquals(PopularSection.instance, popular[0].sortParams.section)
        assertTrue(repository.getJingle(popular[0].trackId).mp3.contains("/audio/"))
    }
}
