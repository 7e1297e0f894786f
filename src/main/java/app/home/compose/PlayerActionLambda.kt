package app.home.compose

import app.player.PlayerViewModel

/**
 * A player action bound to the player view model; [kind] 4 is the search results' play button,
 * which starts playback once the player is ready.
 */
class PlayerActionLambda(private val playerViewModel: PlayerViewModel, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() {
        playerViewModel.playWhenReady {}
    }
}
