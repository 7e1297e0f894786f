/*
 * Loads an album and pages of its tracks through AlbumApi and maps each API result into model
 * objects. Track pages also record, on every loaded track, where it came from, tagged with the
 * album section.
 */
package app.remote2

import app.api.AlbumApi
import app.chart.Logger2
import app.model.Album
import app.model.AlbumTracks
import sorting.TrackSortParams
import app.viewstate.AlbumSection
import kotlin.jvm.internal.k_2

class PlaylistRemote(val api: AlbumApi) : Logger2 {

    suspend fun fetchPlaylistById(id: String): Album {
        val apiResult = api.getAlbum(id)
        return apiResult.intoAlbum()
    }

    /**
     * A null content list gives an empty track list, so no sort parameters are set. The index
     * counts from 0 within this page, so the first track of page 3 gets index 0.
     */
    override suspend fun fetchPlaylistTracks(
        page: Int,
        size: Int,
        id: String,
    ): AlbumTracks {
        val apiResult = api.getAlbumTracks(page, size, id)
        val tracks = apiResult.content?.map { it.intoTrack() }.orEmpty()
        val result = AlbumTracks(tracks, k_2.t1(apiResult.count), k_2.t1(apiResult.elements), k_2.s1(apiResult.first), k_2.s1(apiResult.last), k_2.t1(apiResult.page), k_2.t1(apiResult.pages), k_2.t1(apiResult.size))
        // Remember the page and position each track was loaded from
        tracks.forEachIndexed { index, track ->
            track.sortParams = TrackSortParams(page = page, size = size, index = index, param = id, section = AlbumSection.instance)
        }
        return result
    }
}
