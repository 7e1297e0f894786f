/*
 * Wraps PlaylistApi calls and turns each API result into Playlist, MyPlaylists or PlaylistTracks
 * models. The paged results copy count, element, first/last, page and size fields through k_2
 * helpers. Only the track-page call also writes sort parameters onto each loaded track, tagged
 * with the playlist section and the requested id.
 */
package app.remote2

import app.api.PlaylistApi
import app.chart.DataStore
import app.model.MyPlaylists
import app.model.Playlist
import app.model.PlaylistTracks
import sorting.TrackSortParams
import app.viewstate.PlaylistSection
import kotlin.jvm.internal.k_2

class SearchRemote(val api: PlaylistApi) : DataStore {

    /**
     * Sends query to createPlaylist and returns the resulting playlist mapped to a model.
     */
    suspend fun searchTracks(query: String): Playlist {
        val apiResult = api.createPlaylist(query)
        return apiResult.intoPlaylist()
    }

    /**
     * page and size go to getMyPlaylists unchanged, nulls included. Null content gives an empty
     * playlist list.
     */
    suspend fun searchAlbums(page: Int?, size: Int?): MyPlaylists {
        val apiResult = api.getMyPlaylists(page, size)
        return MyPlaylists(apiResult.content?.map { it.intoPlaylist() }.orEmpty(), k_2.t1(apiResult.count), k_2.t1(apiResult.elements), k_2.s1(apiResult.first), k_2.s1(apiResult.last), k_2.t1(apiResult.page), k_2.t1(apiResult.pages), k_2.t1(apiResult.size))
    }

    suspend fun searchArtists(query: String): Playlist {
        val apiResult = api.getPlaylist(query)
        return apiResult.intoPlaylist()
    }

    /**
     * Each track keeps its page, size and page-local index, with id as param. The fifth track of
     * page 2 gets index 4.
     */
    override suspend fun searchTrackList(page: Int, size: Int, id: String): PlaylistTracks {
        val apiResult = api.getPlaylistTracks(page, size, id)
        val tracks = apiResult.content?.map { it.intoTrack() }.orEmpty()
        val result = PlaylistTracks(tracks, k_2.t1(apiResult.count), k_2.t1(apiResult.elements), k_2.s1(apiResult.first), k_2.s1(apiResult.last), k_2.t1(apiResult.page), k_2.t1(apiResult.pages), k_2.t1(apiResult.size))
        // Remember the page and position each track was loaded from
        tracks.forEachIndexed { index, track ->
            track.sortParams = TrackSortParams(page = page, size = size, index = index, param = id, section = PlaylistSection.instance)
        }
        return result
    }
}
