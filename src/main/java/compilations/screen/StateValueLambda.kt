/*
 * Reads one property of the captured compilation on each call: its title for type 1, its cover for
 * any other type.
 */
package compilations.screen

import app.model.Compilation

class StateValueLambda(val cover: Compilation, val type: Int) : () -> Any? {
    override operator fun invoke(): Any? {
        if (type == 0) return cover.cover else if (type == 1) return cover.title else if (type == 2) return cover.cover else if (type == 3) return cover.cover else return cover.cover
    }
}
