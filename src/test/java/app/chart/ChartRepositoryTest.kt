/*
 * Tests ChartRepository.getCachedChart, built from remotes over each API and a MusicCache. It
 * reads an album page and a popular page, stops the backend, and expects the popular page again.
 * Each test stops the session in tearDown as well.
 */
package app.chart

import android.app.Application
import app.api.AlbumApi
import app.api.ArtistApi
import app.api.CompilationApi
import app.api.GenreApi
import app.api.LikedApi
import app.api.PlaylistApi
import app.api.SearchApi
import app.api.TrackApi
import app.model.Track
import app.remote2.DetailsApi
import app.remote2.LoggedInBackend
import app.remote2.MusicCatalog
import app.remote2.PlaylistRemote
import app.remote2.SearchRemote
import app.remote2.SubscriptionRemoteSource
import app.remote2.TrackListRemote
import app.remote2.TrackRepository
import app.remote2.TracksApi
import app.storage.MusicCache
import app.viewstate.AlbumSection
import app.viewstate.PopularSection
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The player queue's page resolver: a section's page comes from its source once, then from the cache. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChartRepositoryTest {
    private val session = LoggedInBackend()

    @After
    fun tearDown() = session.stop()

    @Test
    fun `a section's page is fetched from its source and then served from the cache`() = runBlocking {
        val charts = ChartRepository(
            DetailsApi(session.api<CompilationApi>()), MusicCatalog(session.api<GenreApi>()), TrackRepository(session.api<TrackApi>()),
            TrackListRemote(session.api<LikedApi>()), SearchRemote(session.api<PlaylistApi>()), PlaylistRemote(session.api<AlbumApi>()),
            SubscriptionRemoteSource(session.api<ArtistApi>()), TracksApi(session.api<SearchApi>()), MusicCache()
        )
        // Reads the AlbumSection page for "al-1", casting every item to Track.
        val album = charts.getCachedChart(0, 20, "al-1", AlbumSection.instance).map { it as Track }
        // Each cover with its "cover/" prefix removed is "al-1", so every track returned belongs
        // to that album.
        assertEquals(setOf("al-1"), album.map { it.cover.removePrefix("cover/") }.toSet())
        val popular = charts.getCachedChart(0, 2, "", PopularSection.instance)

        // With the backend stopped, an equal page must now come from the MusicCache.
        session.stop()
        assertEquals(popular, charts.getCachedChart(0, 2, "", PopularSection.instance))
    }
}
