// Stand-in for a minified library bag: kotlinx.coroutines MutableSharedFlow$default and the anchor
// links of constraintlayout-compose (linkTo$default, margin in dp; bit 2 of defaults drops the
// margin).
package anchors

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

object ConstraintAnchors {
    @JvmStatic
    fun create(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, defaults: Int): MutableSharedFlow<Any?> =
        u9.f_2.c(replay, extraBufferCapacity, onBufferOverflow, defaults)

    @JvmStatic
    @JvmOverloads
    fun linkVertically(anchor: Any, target: Any, margin: Float = 0f, defaults: Int = 4) = u9.f_2.v(anchor, target, margin, defaults)

    @JvmStatic
    @JvmOverloads
    fun linkHorizontally(anchor: Any, target: Any, margin: Float = 0f, defaults: Int = 4) = u9.f_2.w(anchor, target, margin, defaults)

    @JvmStatic
    fun linkVertical(anchor: Any, target: Any, margin: Float, defaults: Int) = u9.f_2.v(anchor, target, margin, defaults)

    @JvmStatic
    fun link(anchor: Any, target: Any, margin: Float, defaults: Int) = u9.f_2.w(anchor, target, margin, defaults)
}
