package app.remote2

import app.model.Album
import app.model.Artist
import app.model.Compilation
import app.model.GenreContent
import app.model.Playlist
import app.model.Track
import app.response.AlbumResponse
import app.response.ArtistResponse
import app.response.CompilationResponse
import app.response.GenreContentResponse
import app.response.PlaylistResponse
import kz.brivarix.hitter_data.model.TrackResponse

// Response -> model mappers of the remote sources. As in the sources' own mapping, every missing
// field falls back to an empty string, an empty list, zero or false. The `into...` and `to...`
// names are the forms the sources call them by.

fun toTrack(response: TrackResponse): Track = Track(
    response.id.orEmpty(),
    response.added ?: 0L,
    response.artist.orEmpty(),
    response.color.orEmpty(),
    response.composers ?: emptyList<String>(),
    response.cover.orEmpty(),
    response.deleted ?: 0L,
    response.description.orEmpty(),
    response.duration ?: 0L,
    response.isrc.orEmpty(),
    response.label.orEmpty(),
    response.liked ?: false,
    response.lyricists ?: emptyList<String>(),
    response.premium ?: false,
    response.publisher.orEmpty(),
    response.title.orEmpty(),
    response.weight ?: 0,
    // The stream URL comes later, from media/track/mp3.
    "",
    // disabled is the time the track was disabled; a track never disabled has none.
    (response.disabled ?: 0L) != 0L,
    null,
    null,
)

@JvmName("trackOf")
fun TrackResponse.toTrack(): Track = toTrack(this)

fun TrackResponse.intoTrack(): Track = toTrack(this)

fun toAlbum(response: AlbumResponse): Album = Album(
    response.tracksCount ?: 0,
    response.weight ?: 0,
    response.addedAt ?: 0L,
    response.deletedAt ?: 0L,
    response.id.orEmpty(),
    response.cover.orEmpty(),
    response.description.orEmpty(),
    response.title.orEmpty(),
    response.artist.orEmpty(),
    response.liked ?: false,
)

fun AlbumResponse.intoAlbum(): Album = toAlbum(this)

fun toArtist(response: ArtistResponse): Artist = Artist(
    response.tracksCount ?: 0,
    response.weight ?: 0,
    response.added ?: 0L,
    response.deleted ?: 0L,
    response.country.orEmpty(),
    response.cover.orEmpty(),
    response.description.orEmpty(),
    response.id.orEmpty(),
    response.title.orEmpty(),
    response.liked ?: false,
)

@JvmName("artistOf")
fun ArtistResponse.toArtist(): Artist = toArtist(this)

fun ArtistResponse.intoArtist(): Artist = toArtist(this)

fun toCompilation(response: CompilationResponse): Compilation = Compilation(
    response.id.orEmpty(),
    response.added ?: 0L,
    response.cover.orEmpty(),
    response.deleted ?: 0L,
    response.description.orEmpty(),
    response.liked ?: false,
    response.position ?: 0,
    response.title.orEmpty(),
    response.tracksCount ?: 0,
    response.type.orEmpty(),
    response.weight ?: 0,
)

@JvmName("compilationOf")
fun CompilationResponse.toCompilation(): Compilation = toCompilation(this)

/** The genre's cover is what the model calls its banner. */
fun GenreContentResponse.toGenreContent(): GenreContent = GenreContent(
    added ?: 0L,
    cover.orEmpty(),
    deleted ?: 0L,
    description.orEmpty(),
    id.orEmpty(),
    liked ?: false,
    title.orEmpty(),
    weight ?: 0,
)

fun GenreContentResponse.intoGenre(): GenreContent = toGenreContent()

fun PlaylistResponse.intoPlaylist(): Playlist = Playlist(
    id.orEmpty(),
    added ?: 0L,
    cover.orEmpty(),
    deleted ?: 0L,
    description.orEmpty(),
    liked ?: false,
    shared ?: false,
    position ?: 0,
    title.orEmpty(),
    tracksCount ?: 0,
    type.orEmpty(),
    weight ?: 0,
)

/** The same mappers under the object the artist source calls them through. */
object DeadKeyState {
    fun toArtist(response: ArtistResponse): Artist = app.remote2.toArtist(response)

    fun toAlbum(response: AlbumResponse): Album = app.remote2.toAlbum(response)

    fun toTrack(response: TrackResponse): Track = app.remote2.toTrack(response)
}
