package app.home.compose

import app.model.Track
import app.player.PlayerViewModel

/**
 * A player action bound to the player view model; [kind] 4 is the search results' track tap, which
 * plays the found track from its page of results, as a home track tap does.
 */
class PlayerActionLambda(private val playerViewModel: PlayerViewModel, @Suppress("unused") private val kind: Int) : (Any?) -> Unit {
    override fun invoke(track: Any?) = TrackClickAction(playerViewModel, 0).invoke(track as Track)
}
