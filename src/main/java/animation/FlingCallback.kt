/*
 * Turns an accessibility scroll-by request into a launched animated scroll on a ScrollState or a
 * LazyLayoutSemanticState; each public constructor fixes the type tag that the casts in invoke
 * depend on.
 */
package animation

import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FlingCallback private constructor(
    val type: Int,
    val scope: CoroutineScope,
    val vertical: Boolean,
    val target: Any
) : (Float, Float) -> Boolean {

    constructor(scope: CoroutineScope, vertical: Boolean, target: ScrollState) : this(0, scope, vertical, target)

    constructor(vertical: Boolean, scope: CoroutineScope, target: LazyLayoutSemanticState) : this(1, scope, vertical, target)

    override operator fun invoke(x: Float, y: Float): Boolean {
        when (type) {
            0 -> scope.launch(block = ScrollToEdgeCoroutine(vertical, target as ScrollState, y, x))
            else -> {
                val delta = if (vertical) y else x
                scope.launch {
                    (target as LazyLayoutSemanticState).animateScrollBy(delta)
                }
            }
        }

        // Returns true without waiting for the launched scroll, so its outcome never affects the
        // result.
        return true
    }
}
