// Stand-in for a minified library bag: kotlinx.coroutines MutableSharedFlow$default
// (replay, extraBufferCapacity, onBufferOverflow, defaults mask).
package app.anchors

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

object ConstraintAnchors {
    @JvmStatic
    fun create(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, defaults: Int): MutableSharedFlow<Any?> =
        u9.f_2.c(replay, extraBufferCapacity, onBufferOverflow, defaults)
}
