// Stand-in for a minified library bag: kotlinx.coroutines MutableSharedFlow$default (c) and the
// anchor links of constraintlayout-compose (v, w: linkTo$default with a margin in dp).
package u9

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

object f_2 {
    /** MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow); defaults bits 1, 2, 4. */
    @JvmStatic
    fun <T> c(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, defaults: Int): MutableSharedFlow<T> =
        MutableSharedFlow(
            if (defaults and 1 != 0) 0 else replay,
            if (defaults and 2 != 0) 0 else extraBufferCapacity,
            if (defaults and 4 != 0 || onBufferOverflow == null) BufferOverflow.SUSPEND else onBufferOverflow,
        )

    /** anchor.linkTo(target, margin.dp); bit 2 of defaults drops the margin. */
    @JvmStatic
    fun v(anchor: Any, target: Any, margin: Float, defaults: Int) = link(anchor, target, if (defaults and 2 != 0) 0f else margin)

    @JvmStatic
    fun w(anchor: Any, target: Any, margin: Float, defaults: Int) = link(anchor, target, if (defaults and 2 != 0) 0f else margin)

    private fun link(anchor: Any, target: Any, margin: Float) {
        when (anchor) {
            is VerticalAnchorable -> anchor.linkTo(target as ConstraintLayoutBaseScope.VerticalAnchor, margin.dp)
            is HorizontalAnchorable -> anchor.linkTo(target as ConstraintLayoutBaseScope.HorizontalAnchor, margin.dp)
        }
    }
}
