/*
 * Decides whether the player bottom bar shows, and what it shows, from the premium flag and the
 * current track, then slides it in or out.
 */
package kz.brivarix.player_service.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.model.Track
import app.player.queue.QueueController
import app.player.state.MusicControlButtonState

@Composable
fun PlayerBottomBarContent(
    isPremium: Boolean,
    track: Track?,
    viewModel: MusicControlButtonState,
    queueController: QueueController,
    modifier: Modifier,
    tint: Color,
) {
    // Premium takes precedence: premium gives Loading even when there is a track; otherwise a
    // track gives Playing and no track gives Idle.
    val item = if (isPremium) Loading.INSTANCE else track?.let { Playing(it) } ?: Idle.INSTANCE
    // Idle hides the bar, and expand and shrink each run 1000 ms anchored at the top edge.
    AnimatedVisibility(
        visible = item !is Idle,
        enter = expandVertically(tween(1000), Alignment.Top),
        exit = shrinkVertically(tween(1000), Alignment.Top),
    ) {
        PlayerBottomBarAnimatedContent(item, viewModel, queueController, modifier, tint).Content()
    }
}
