/*
 * Serves pages of chart tracks by sending each section type to one of several injected sources and
 * keeping every fetched page in a ChartCache. getCachedChart builds a key from its arguments and
 * returns the cached page if there is one. Otherwise it calls fetchChartPage, stores the result
 * and returns it. The cache is the only state shared between calls.
 */
package app.chart

import app.remote2.DetailsApi
import app.remote2.MusicCatalog
import app.remote2.TrackListRemote
import app.remote2.TracksApi
import app.viewstate.AlbumSection
import app.viewstate.ArtistSection
import app.viewstate.ByGenreSection
import app.viewstate.CompilationSection
import app.viewstate.LikedSection
import app.viewstate.PlaylistSection
import app.viewstate.PopularSection
import app.viewstate.ReleaseSection
import app.viewstate.SearchSection
import app.viewstate.Section

class ChartRepository(
    private val source: DetailsApi,
    private val cacheSource: MusicCatalog,
    private val popularSource: AppSettings,
    private val chartSource: TrackListRemote,
    private val fallbackSource: DataStore,
    private val cachePolicy: Logger2,
    private val trackSource: Analytics,
    private val albumSource: TracksApi,
    private val cache: ChartCache
) {
    /**
     * Each branch returns only the content of the source's response. Popular and release sections
     * use the same source and differ only in the type string passed. The liked section ignores the
     * query, and the search section takes the query before offset and limit.
     */
    suspend fun fetchChartPage(offset: Int, limit: Int, query: String, section: Section) = when (section) {
        is ByGenreSection -> cacheSource.getSortedTracks(offset, limit, query).content
        is PlaylistSection -> fallbackSource.searchTrackList(offset, limit, query).content
        is PopularSection -> popularSource.getTrackList("POPULAR", offset, limit).content
        is ReleaseSection -> popularSource.getTrackList("RELEASE", offset, limit).content
        is AlbumSection -> cachePolicy.fetchPlaylistTracks(offset, limit, query).content
        is ArtistSection -> trackSource.fetchPagedPlans(offset, limit, query).content
        is SearchSection -> albumSource.searchPlaylists(query, offset, limit).content
        is CompilationSection -> source.fetchPage(offset, limit, query).content
        is LikedSection -> chartSource.fetchTrackList(offset, limit).content
    }

    // Pages are cached by query, section label, offset and limit
    suspend fun getCachedChart(offset: Int, limit: Int, query: String, section: Section) =
        "$query:${section.label}:$offset:$limit".let { key ->
            cache.get(key) ?: fetchChartPage(offset, limit, query, section).apply {
                // apply stores the page and still returns it, so only the first call for a key
                // fetches. For example, query "rock" with offset 0 and limit 20 keys as "rock:"
                // plus the label plus ":0:20". A null from cache.get counts as a miss.
                cache.put(key, this)
            }
        }
}
