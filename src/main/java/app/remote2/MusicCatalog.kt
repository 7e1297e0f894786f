/*
 * Turns GenreApi responses into app model objects, with one suspend method for each endpoint: the
 * genre list, a single genre, and the tracks, compilations and artists of a given genre id. Each
 * method makes one API call and copies the nullable result into a non-null model. A missing field,
 * or a null response as a whole, becomes 0, false, an empty string or an empty list. Paged results
 * copy the remote page into current. Only the track method adds state, giving each track
 * TrackSortParams tied to the genre id.
 */
package app.remote2

import app.api.GenreApi
import app.model.ArtistsByGenrePage
import app.model.CompilationsByGenre
import app.model.GenreContent
import app.model.Genres
import app.model.TracksByGenre
import sorting.TrackSortParams
import app.viewstate.ByGenreSection

class MusicCatalog(val api: GenreApi) {

    /**
     * Builds a Genres page from getGenres; page and size are passed on unchanged, null included,
     * so any defaults come from the API.
     */
    suspend fun getChartTracks(page: Int? = null, size: Int? = null) =
        api.getGenres(page, size).let { remote ->
            Genres(
                content = remote?.content?.map { it.toGenreContent() } ?: emptyList(),
                count = remote?.count ?: 0,
                elements = remote?.elements ?: 0,
                first = remote?.first ?: false,
                last = remote?.last ?: false,
                current = remote?.page ?: 0,
                pages = remote?.pages ?: 0,
                size = remote?.size ?: 0
            )
        }

    /**
     * A null response still yields a GenreContent with an empty id and title, so callers can't
     * detect a missing genre by checking for null.
     */
    suspend fun getArtistInfo(id: String) =
        api.getGenre(id).let { remote ->
            GenreContent(
                added = remote?.added ?: 0,
                cover = remote?.cover ?: "",
                deleted = remote?.deleted ?: 0,
                description = remote?.description ?: "",
                id = remote?.id ?: "",
                liked = remote?.liked ?: false,
                title = remote?.title ?: "",
                weight = remote?.weight ?: 0
            )
        }

    suspend fun getSortedTracks(
        page: Int? = null,
        size: Int? = null,
        id: String
    ) = api.getGenreTracks(page, size, id).let { remote ->
        val content = remote?.content?.map { it.toTrack() } ?: emptyList()
        // Index i counts within this page only, so on page 2 the first track gets page 2, index 0;
        // a null page is recorded as 1 and a null size as 0.
        content.forEachIndexed { i, track ->
            track.sortParams = TrackSortParams(
                page = page ?: 1,
                size = size ?: 0,
                index = i,
                param = id,
                section = ByGenreSection.instance
            )
        }
        TracksByGenre(
            content = content,
            count = remote?.count ?: 0,
            elements = remote?.elements ?: 0,
            first = remote?.first ?: false,
            last = remote?.last ?: false,
            current = remote?.page ?: 0,
            pages = remote?.pages ?: 0,
            size = remote?.size ?: 0
        )
    }

    suspend fun getPlaylistPage(page: Int? = null, size: Int? = null, id: String) =
        api.getGenreCompilations(page, size, id).let { remote ->
            CompilationsByGenre(
                content = remote?.content?.map { it.toCompilation() } ?: emptyList(),
                count = remote?.count ?: 0,
                elements = remote?.elements ?: 0,
                first = remote?.first ?: false,
                last = remote?.last ?: false,
                current = remote?.page ?: 0,
                pages = remote?.pages ?: 0,
                size = remote?.size ?: 0
            )
        }

    suspend fun getTrackPage(page: Int? = null, size: Int? = null, id: String) =
        api.getGenreArtists(page, size, id).let { remote ->
            ArtistsByGenrePage(
                content = remote?.content?.map { it.toArtist() } ?: emptyList(),
                count = remote?.count ?: 0,
                elements = remote?.elements ?: 0,
                first = remote?.first ?: false,
                last = remote?.last ?: false,
                current = remote?.page ?: 0,
                pages = remote?.pages ?: 0,
                size = remote?.size ?: 0
            )
        }
}
