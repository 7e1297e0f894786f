package config

import app.media.PlayerQueue
import app.model.Track
import app.notification.toMediaMetadata
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import kz.brivarix.track.state.TrackQueueActionWhileAdException
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Changes the play queue from a track's context menu: the track goes right after the one
 * playing, or to the end. Neither is allowed while an ad plays.
 */
class AppConfigProvider(
    @Suppress("unused") private val preferences: Any?,
    private val queue: PlayerQueue,
) : KoinComponent {
    /** The player MusicService plays with. */
    private val player: ExoPlayer by inject()

    fun playNext(track: Track) = insert(track) { player.currentMediaItemIndex + 1 }

    fun addToQueue(track: Track) = insert(track) { player.mediaItemCount }

    /** Puts the track into the player's list at the index, and its metadata at the same place of the queue's tracks. */
    private fun insert(track: Track, index: () -> Int) {
        if (queue.playlist?.current?.ad != null) {
            throw TrackQueueActionWhileAdException()
        }
        val at = minOf(index(), queue.tracks.size)
        queue.tracks = queue.tracks.toMutableList().apply { add(at, track.toMediaMetadata()) }
        player.addMediaItem(at, queue.toMediaItems()[at] as MediaItem)
    }
}
