// Stand-in for a minified library bag: kotlinx.coroutines MutableSharedFlow$default
// (replay, extraBufferCapacity, onBufferOverflow, defaults mask).
package constraints

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

object ConstraintAnchors {
    /**
     * A null onBufferOverflow gives SUSPEND here, unlike the library, whose non-null parameter
     * rejects null.
     */
    @JvmStatic
    fun newEventBus(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, defaults: Int): MutableSharedFlow<Any?> =
        MutableSharedFlow(
            if (defaults and 1 != 0) 0 else replay,
            if (defaults and 2 != 0) 0 else extraBufferCapacity,
            if (defaults and 4 != 0 || onBufferOverflow == null) BufferOverflow.SUSPEND else onBufferOverflow,
        )

    @JvmStatic
    fun sharedFlow(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, defaults: Int): MutableSharedFlow<Any?> =
        newEventBus(replay, extraBufferCapacity, onBufferOverflow, defaults)
}
