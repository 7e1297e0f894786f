// Stands in for a minified library class: the DisposableEffectResult of a DisposableEffect's
// onDispose, merged over several libraries; [kind] 2 is updateTransition's, which tells the
// transition it left the composition (Transition.onDisposed, internal to the library). The other
// kinds' bodies are not known here.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.effect

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.DisposableEffectResult

class DisposeCallback(private val kind: Int, private val target: Any?) : DisposableEffectResult {
    override fun dispose() {
        if (kind == 2) (target as Transition<*>).onDisposed()
    }
}
