/*
 * Runs paged searches through SearchApi and maps each result page into the app's page models, with
 * every missing field set to empty, 0 or false. Each method passes query, page index and size to
 * the API unchanged. Only the track search tags its items with TrackSortParams tied to
 * SearchSection.
 */
package app.remote2

import app.api.SearchApi
import app.model.SearchedAlbumsPage
import app.model.SearchedArtistsPage
import app.model.SearchedTracksPage
import sorting.TrackSortParams
import app.viewstate.SearchSection

class TracksApi(private val api: SearchApi) {

    /**
     * Calls the album search and returns a SearchedAlbumsPage. A null response yields an empty
     * page with all counters at zero.
     */
    suspend fun searchTracks(query: String, pageInd: Int, pageSize: Int): SearchedAlbumsPage {
        val _res = api.searchAlbums(query, pageInd, pageSize)
        return SearchedAlbumsPage(
            content = _res?.content?.map { toAlbum(it) }.orEmpty(),
            count = _res?.count ?: 0,
            elements = _res?.elements ?: 0,
            first = _res?.first ?: false,
            last = _res?.last ?: false,
            page = _res?.page ?: 0,
            pages = _res?.pages ?: 0,
            size = _res?.size ?: 0,
        )
    }

    /**
     * Calls the artist search and returns a SearchedArtistsPage, using the same null defaults.
     */
    suspend fun searchAlbums(query: String, pageInd: Int, pageSize: Int): SearchedArtistsPage {
        val _res = api.searchArtists(query, pageInd, pageSize)
        return SearchedArtistsPage(
            content = _res?.content?.map { toArtist(it) }.orEmpty(),
            count = _res?.count ?: 0,
            elements = _res?.elements ?: 0,
            first = _res?.first ?: false,
            last = _res?.last ?: false,
            page = _res?.page ?: 0,
            pages = _res?.pages ?: 0,
            size = _res?.size ?: 0,
        )
    }

    /**
     * Calls the track search. With pageInd 1 and pageSize 20, the third hit gets
     * TrackSortParams(1, 20, 2, query, SearchSection.instance), with the query where fetchPage
     * puts a compilation id.
     */
    suspend fun searchPlaylists(query: String, pageInd: Int, pageSize: Int): SearchedTracksPage {
        val _res = api.searchTracks(query, pageInd, pageSize)
        return SearchedTracksPage(
            // each track remembers the page, its position in it and the search it came from
            content = _res?.content?.mapIndexed { index, response -> toTrack(response).also { it.sortParams = TrackSortParams(pageInd, pageSize, index, query, SearchSection.instance) } }.orEmpty(),
            count = _res?.count ?: 0,
            elements = _res?.elements ?: 0,
            first = _res?.first ?: false,
            last = _res?.last ?: false,
            page = _res?.page ?: 0,
            pages = _res?.pages ?: 0,
            size = _res?.size ?: 0,
        )
    }
}
