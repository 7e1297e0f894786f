/*
 * Fades between bottom-bar contents when the player state changes, building a BottomBarItemContent
 * from the stored dependencies for each state shown.
 */
package kz.brivarix.player_service.screen

import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.player.queue.QueueController
import app.player.state.MusicControlButtonState

class PlayerBottomBarAnimatedContent(
    private val item: PlayerState,
    private val viewModel: MusicControlButtonState,
    private val queueController: QueueController,
    private val modifier: Modifier,
    private val tint: Color
) {
    @Composable
    fun Content() {
        // During the fade, the outgoing and incoming states each render their own content.
        Crossfade(targetState = item) { state ->
            BottomBarItemContent(viewModel, queueController, modifier, tint).Content(state)
        }
    }
}
