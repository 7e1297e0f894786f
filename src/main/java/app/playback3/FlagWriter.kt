package app.playback3

import media.PlayerController

internal class FlagWriter(
    private val player: PlayerController,
    private val positionMillis: Long,
    private val playWhenReady: Boolean,
    private val durationMillis: Long,
    private val isLooping: Boolean,
) : () -> Unit {
    override fun invoke() {
        // Position is applied before duration; a throw from either is printed and swallowed, never
        // reaching the caller.
        try {
            PlayerController.applyPosition(player, positionMillis, playWhenReady)
            PlayerController.applyDuration(player, durationMillis, isLooping)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
