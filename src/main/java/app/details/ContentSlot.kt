/*
 * Holds an action, a callback and change flags, and draws them as a composable slot when invoked
 * with a composer. Invoking always forwards to render, and render reaches k_2.g only for kind 1.
 */
package app.details

import androidx.compose.runtime.Composer
import composeutil.ComposeHelpers
import jvminternal.k_2

class ContentSlot : (Composer, Int) -> Unit {
    val kind: Int
    val action: () -> Unit
    val callback: (Any?) -> Unit
    val flags: Int

    constructor(action: () -> Unit, callback: (Any?) -> Unit, flags: Int, kind: Int) {
        this.kind = kind
        this.action = action
        this.callback = callback
        this.flags = flags
    }

    constructor(callback: (Any?) -> Unit, action: () -> Unit, flags: Int) {
        kind = 0
        this.callback = callback
        this.action = action
        this.flags = flags
    }

    fun render(composer: Composer, changed: Int) {
        when (kind) {
            // Bit 0 is set before updateChangedFlags runs, so flags 6 passes 7 and flags 7 stays
            // 7.
            1 -> k_2.g(ComposeHelpers.updateChangedFlags(flags or 1), composer, action, callback)
            else -> throw IllegalArgumentException("ContentSlot kind $kind is left out of the build: see ContentSlot.lib.kt")
        }
    }

    /**
     * Every kind goes through render, so kind decides the outcome only there.
     */
    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            0 -> render(p1, p2)
            1 -> render(p1, p2)
            else -> render(p1, p2)
        }
    }
}
