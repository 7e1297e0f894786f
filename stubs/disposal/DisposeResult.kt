// Stand-in for a minified library bag: DisposableEffect's onDispose results merged by the minifier;
// kind 9 (navigation-compose's visible-entries effect) removes the observer its entry was given.
package disposal

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

class DisposeResult(private val owner: Any?, private val kind: Int, private val value: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            9 -> (owner as LifecycleOwner).lifecycle.removeObserver(value as LifecycleObserver)
            else -> throw IllegalArgumentException("DisposeResult $kind")
        }
    }
}
