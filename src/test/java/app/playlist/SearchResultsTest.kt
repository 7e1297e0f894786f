/*
 * Sends queries through PlaylistEditorViewModel's queryState and reads the tabState it publishes.
 * A match gives a TabLayout with tracks, albums and artists sections, while a blank query gives
 * back the filterState object itself. Each section's paging flow is read with Presented, which
 * collects it in scope until its first load ends.
 */
package app.playlist

import android.app.Application
import androidx.paging.PagingData
import app.api.SearchApi
import app.model.Album
import app.model.Artist
import app.model.Track
import app.remote2.LoggedInBackend
import app.remote2.TracksApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import state.SearchTab
import state.TabLayout

/** Search results through PlaylistEditorViewModel (the search results view model) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchResultsTest {
    private val session = LoggedInBackend()
    private val api = TracksApi(session.api<SearchApi>())
    private val viewModel = PlaylistEditorViewModel(
        app.hitter.remote.RegistrationRepository(api), app.genre.remote.TrackPageFetcher(api), app.core.TrackPageFetcher(api),
    )
    /**
     * Dispatchers.Main runs on the main looper, so the collectors Presented launches only move on
     * while idleUntil idles it; tearDown cancels them.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    @After
    fun tearDown() {
        scope.cancel()
        session.stop()
    }

    @Test
    fun `a query finds its tracks, albums and artists, and a blank one shows the search home`() {
        viewModel.queryState.value = "steppe riders"
        // Compared by identity: the state stays the filterState object until the query's results
        // are published.
        idleUntil { viewModel.tabState.value !== viewModel.filterState }
        val top = layout()
        // Two tracks match; their titles are sorted so that the order of results does not matter.
        assertEquals(2, top.tracks!!.totalCount)
        assertEquals(listOf("Open Road", "Thunder Valley"), items(top.tracks!!.pagingData).map { (it as Track).title }.sorted())
        assertEquals(listOf("Open Road"), items(top.albums!!.pagingData).map { (it as Album).title })
        assertEquals(listOf("Steppe Riders"), items(top.artists!!.pagingData).map { (it as Artist).title })

        viewModel.sortState.value = SearchTab.ALBUMS
        // With the ALBUMS tab picked, the layout has neither a tracks nor an artists section.
        idleUntil { layout().tracks == null }
        assertNull(layout().artists)

        // A query of only a space counts as blank and brings back the search home.
        viewModel.queryState.value = " "
        idleUntil { viewModel.tabState.value === viewModel.filterState }
        assertSame(viewModel.filterState, viewModel.getSearchResults().value)
    }

    @Test
    fun `a query with no match gives empty results`() {
        viewModel.queryState.value = "zzzz"
        idleUntil { viewModel.tabState.value !== viewModel.filterState }
        // Even with no match there is a tracks section; its paging data loads to no items.
        assertEquals(emptyList<Any>(), items(layout().tracks!!.pagingData))
    }

    private fun layout() = viewModel.tabState.value as TabLayout

    /** The items of a results section once its first load has ended. */
    private fun items(flow: Flow<PagingData<Any>>): List<Any> = Presented(scope, flow).also { idleUntil { it.loaded } }.items()
}
