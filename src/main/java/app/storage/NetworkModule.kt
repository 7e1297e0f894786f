package app.storage

import app.model.Track

/**
 * The DAO of the downloaded tracks (track_table of MusicDatabase). A track downloaded with a
 * playlist keeps that playlist's key in downloadAttachedToPlaylistId.
 */
interface NetworkModule {
    /** Rows with this track id: 1 when the track is stored, else 0. */
    fun count(id: String): Int

    suspend fun getTracksForPlaylist(playlistId: String): List<Track>

    suspend fun getNumberOfTracksForPlaylist(playlistId: String): Int

    /** Inserts the track, or overwrites the stored row with the same id. */
    suspend fun insertTrack(track: Track)

    suspend fun insertTracks(tracks: List<Track>)

    suspend fun deleteTrack(track: Track)

    suspend fun deleteTracksForPlaylist(playlistId: String)

    suspend fun deleteAllTracks()
}
