package app.chart

import app.model.AlbumTracks

/** Albums (AlbumApi); the chart pages read an album's tracks through it. */
interface Logger2 {
    suspend fun fetchPlaylistTracks(page: Int, size: Int, id: String): AlbumTracks
}
