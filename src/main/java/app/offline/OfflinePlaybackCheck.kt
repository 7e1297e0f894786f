package app.offline

import app.player.PlayerViewModel

/**
 * Starts playback once it can: at once online, and offline only when the track's stream is still
 * at hand.
 */
class OfflinePlaybackCheck(
    private val viewModel: PlayerViewModel,
    private val onStartLoading: () -> Unit
) : suspend (Boolean, Boolean) -> Unit {
    override suspend fun invoke(isOffline: Boolean, streamAtHand: Boolean) {
        if (!isOffline || streamAtHand) onStartLoading()
    }
}
