/*
 * Searches tracks through SearchTracksSync, which takes the query and a TrackPageFetcher over the
 * search API, asking load(0, 20) for a page. Every found track must carry the search section and
 * the query as its sort parameters.
 */
package app.sync

import android.app.Application
import app.api.SearchApi
import app.core.TrackPageFetcher
import app.model.Track
import app.paging.base.PagedResult
import app.remote2.LoggedInBackend
import app.remote2.TracksApi
import app.viewstate.SearchSection
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Track search pages through SearchTracksSync, TrackPageFetcher and TracksApi. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchSyncTest {
    private val session = LoggedInBackend()
    private val fetcher = TrackPageFetcher(TracksApi(session.api<SearchApi>()))

    @After
    fun tearDown() = session.stop()

    @Test
    fun `a query finds tracks by title or artist, a blank one finds nothing without asking`() = runBlocking {
        val page = SearchTracksSync("aruna", fetcher).load(0, 20) as PagedResult
        val tracks = page.data.map { it as Track }
        assertTrue(tracks.isNotEmpty())
        // Artist must contain "Aruna" with matching case, while the title match ignores case.
        assertTrue(tracks.all { it.artist.contains("Aruna") || it.title.contains("Aruna", ignoreCase = true) })
        assertEquals(SearchSection.instance, tracks[0].sortParams.section)
        assertEquals("aruna", tracks[0].sortParams.param)

        // The backend is stopped before the blank query, so its empty page (total 0, both first
        // and last) must come without any request.
        session.stop()
        val blank = SearchTracksSync("  ", fetcher).load(0, 20) as PagedResult
        assertEquals(0, blank.total)
        assertTrue(blank.isFirst && blank.isLast)
    }
}
