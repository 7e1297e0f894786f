/*
 * Handles gestures on the player cover: a tap flips the shared boolean, for example from false to
 * true, and a long press hands that same state to the view model.
 */
package kz.brivarix.player_service.screen

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.player.state.MusicControlButtonState
import app.player.state.onCoverLongPressed

suspend fun PointerInputScope.PlayerStateCollector(
    viewModel: MusicControlButtonState,
    state: MutableState<Boolean>,
) {
    detectTapGestures(
        onLongPress = { viewModel.onCoverLongPressed(state) },
        onTap = { state.value = !state.value },
    )
}
