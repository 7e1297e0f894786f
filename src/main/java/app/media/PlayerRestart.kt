package app.media

import app.model.TrackAd
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem

/**
 * Starts the rebuilt queue once it is ready: the queue's items go to the player, which starts at
 * the chosen track (or at the ad, the queue's only item), with shuffle off.
 */
class PlayerRestart(
    private val player: ExoPlayer,
    private val connection: MusicServerConnection,
    private val ad: TrackAd?,
    private val index: Int
) : (Boolean) -> Unit {
    override fun invoke(ready: Boolean) {
        player.setMediaItems(connection.viewModel.toMediaItems().filterIsInstance<MediaItem>(), true)
        player.seekTo(if (ad == null) index else 0, 0L)
        connection.setShuffleMode(false)
        player.prepare()
        player.playWhenReady = true
    }
}
