package app.player.queue

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Whether the queue of the track playing is shown (the mini player's title and queue button open it); a tap on
 * the mini player's cover opens the player screen, a long press the track's menu.
 */
class QueueController(val isShown: MutableState<Boolean> = mutableStateOf(false), val onOpenPlayer: () -> Unit = {}) {
    val isMenuShown = mutableStateOf(false)

    fun show() {
        isShown.value = true
    }

    fun hide() {
        isShown.value = false
    }
}
