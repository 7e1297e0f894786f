package app.flags

import app.playlist.events.Router

/** A navigation step bound to the router: [kind] 4 goes back. */
class RouterAction(private val router: Router, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        if (kind == 4) router.popBackStack()
        return Unit
    }
}
