package app.player.state

import callback.Action

/** The do-nothing callbacks of the shuffle and queue buttons, for a state built without them. */
object ControlDefaults {
    @JvmField
    val shuffle = Action { }

    @JvmField
    val trackQueue = Action { }
}
