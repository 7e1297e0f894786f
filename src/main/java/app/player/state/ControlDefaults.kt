package app.player.state

import callback.Action

/** The do-nothing callbacks of the shuffle and queue buttons, for a state built without them. */
object ControlDefaults {
    @JvmField
    val shuffle = Action { }

    @JvmField
    val trackQueue = Action { }
}

/** A long press on the mini player's cover opens what a tap on it toggles (the flag handed in). */
fun MusicControlButtonState.onCoverLongPressed(shown: androidx.compose.runtime.MutableState<Boolean>) {
    shown.value = true
}
