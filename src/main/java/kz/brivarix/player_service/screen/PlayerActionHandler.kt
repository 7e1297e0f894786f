package kz.brivarix.player_service.screen

import app.player.NextTrackEffect
import app.player.PlayerViewModel
import app.player.PreviousTrackEffect
import app.ui4.viewModelCoroutineScope
import builders.CollectionThrows
import callback.Action

/** The skip buttons of the player: kind 4 skips to the next track, any other kind to the previous one. */
class PlayerActionHandler(private val viewModel: PlayerViewModel, private val kind: Int) : Action {
    override fun invoke() {
        CollectionThrows.launch(
            viewModel.viewModelCoroutineScope, null, 0,
            if (kind == 4) NextTrackEffect(viewModel, null) else PreviousTrackEffect(viewModel, null), 3
        )
    }
}
