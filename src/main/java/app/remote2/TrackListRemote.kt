/*
 * Fetches paged liked albums, artists, genres and tracks from LikedApi. Each page's content is
 * mapped into models, and its paging fields are copied through k_2 helpers. The calls are
 * independent and share nothing but api. Only the track call stamps sort parameters on its items,
 * tagged with the liked section.
 */
package app.remote2

import app.api.LikedApi
import app.model.LikedAlbums
import app.model.LikedArtists
import app.model.LikedGenres
import app.model.LikedTracks
import sorting.TrackSortParams
import app.viewstate.LikedSection
import kotlin.jvm.internal.k_2

class TrackListRemote(val api: LikedApi) {

    /**
     * Loads liked albums through getLikedAlbums. Null content maps to an empty list.
     */
    suspend fun fetchTracksPage(page: Int?, size: Int?): LikedAlbums {
        val apiResult = api.getLikedAlbums(page, size)
        return LikedAlbums(apiResult.content?.map { it.intoAlbum() }.orEmpty(), k_2.t1(apiResult.count), k_2.t1(apiResult.elements), k_2.s1(apiResult.first), k_2.s1(apiResult.last), k_2.t1(apiResult.page), k_2.t1(apiResult.pages), k_2.t1(apiResult.size))
    }

    /**
     * Loads liked artists through getLikedArtists, with an empty list when content is null.
     */
    suspend fun fetchAlbumsPage(page: Int?, size: Int?): LikedArtists {
        val apiResult = api.getLikedArtists(page, size)
        return LikedArtists(apiResult.content?.map { it.intoArtist() }.orEmpty(), k_2.t1(apiResult.count), k_2.t1(apiResult.elements), k_2.s1(apiResult.first), k_2.s1(apiResult.last), k_2.t1(apiResult.page), k_2.t1(apiResult.pages), k_2.t1(apiResult.size))
    }

    /**
     * Loads liked genres through getLikedGenres, with an empty list when content is null.
     */
    suspend fun fetchArtistsPage(page: Int?, size: Int?): LikedGenres {
        val apiResult = api.getLikedGenres(page, size)
        return LikedGenres(apiResult.content?.map { it.intoGenre() }.orEmpty(), k_2.t1(apiResult.count), k_2.t1(apiResult.elements), k_2.s1(apiResult.first), k_2.s1(apiResult.last), k_2.t1(apiResult.page), k_2.t1(apiResult.pages), k_2.t1(apiResult.size))
    }

    /**
     * Nullable page and size go to the API as given, but the sort parameters fall back to page 1
     * and size 0 when they are null. param is an empty string because this call takes no id. For
     * example, page null and size 20 give sort page 1 and size 20.
     */
    suspend fun fetchTrackList(page: Int?, size: Int?): LikedTracks {
        val apiResult = api.getLikedTracks(page, size)
        val tracks = apiResult.content?.map { it.intoTrack() }.orEmpty()
        val result = LikedTracks(tracks, k_2.t1(apiResult.count), k_2.t1(apiResult.elements), k_2.s1(apiResult.first), k_2.s1(apiResult.last), k_2.t1(apiResult.page), k_2.t1(apiResult.pages), k_2.t1(apiResult.size))
        // Remember the page and position each track was loaded from
        tracks.forEachIndexed { index, track ->
            track.sortParams = TrackSortParams(page = page ?: 1, size = size ?: 0, index = index, param = "", section = LikedSection.instance)
        }
        return result
    }
}
