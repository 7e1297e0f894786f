package app.chart

import app.model.PlaylistTracks

/** Playlists (PlaylistApi); the chart pages read a playlist's tracks through it. */
interface DataStore {
    suspend fun searchTrackList(page: Int, size: Int, id: String): PlaylistTracks
}
