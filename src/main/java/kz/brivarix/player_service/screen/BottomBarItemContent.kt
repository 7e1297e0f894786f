/*
 * Draws one bottom-bar slot for a player state: a spinner while loading, the track cover while
 * playing, and nothing for any other state. The class holds the view model, queue controller,
 * modifier and tint, so Content needs only the state.
 */
package kz.brivarix.player_service.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.player.compose.PlayerCover
import app.player.queue.QueueController
import app.player.state.MusicControlButtonState
import app.theme.OverlayColor

class BottomBarItemContent(
    private val viewModel: MusicControlButtonState,
    private val queueController: QueueController,
    private val modifier: Modifier,
    private val tint: Color
) {
    @Composable
    fun Content(item: PlayerState) {
        when (item) {
            is Loading -> Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(OverlayColor),
                contentAlignment = Alignment.Center
            ) {
                // The spinner takes the caller's modifier plus 12dp padding, while the box around
                // it uses a fresh full-width modifier with the overlay colour.
                CircularProgressIndicator(modifier = modifier.padding(12.dp), color = tint)
            }
            is Playing -> PlayerCover(item.track, viewModel, queueController)
            else -> Unit
        }
    }
}
