package config

import app.media.Playlist
import app.media.PlayerQueue
import app.model.Track
import kz.brivarix.track.state.TrackQueueActionWhileAdException

/**
 * Changes the play queue from a track's context menu: the track goes right after the one
 * playing, or to the end. Neither is allowed while an ad plays.
 */
class AppConfigProvider(
    @Suppress("unused") private val preferences: Any?,
    private val queue: PlayerQueue,
) {
    fun playNext(track: Track) {
        val playlist = queue.playlist
        val tracks = playlist?.tracks.orEmpty().filterIsInstance<Track>()
        val next = tracks.indexOf(playlist?.current) + 1
        update(playlist, tracks.subList(0, next) + track + tracks.subList(next, tracks.size))
    }

    fun addToQueue(track: Track) {
        val playlist = queue.playlist
        update(playlist, playlist?.tracks.orEmpty().filterIsInstance<Track>() + track)
    }

    private fun update(playlist: Playlist?, tracks: List<Track>) {
        if (playlist?.current?.ad != null) {
            throw TrackQueueActionWhileAdException()
        }
        queue.playlist = Playlist(tracks, playlist?.current)
        queue.replaceTracks(tracks)
    }
}
