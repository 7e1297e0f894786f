package app.player.queue

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Whether the queue of the track playing is shown (the mini player's cover and queue button open it). */
class QueueController(val isShown: MutableState<Boolean> = mutableStateOf(false)) {

    fun show() {
        isShown.value = true
    }

    fun hide() {
        isShown.value = false
    }
}
