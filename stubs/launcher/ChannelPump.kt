// Stand-in for minified kotlinx.coroutines builders: launch$default, and launching on a
// dispatcher holder (the IO dispatcher) in a scope of its own, one block after the other.
package launcher

import coroutines.DispatcherHolder
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object ChannelPump {
    /** The block launchInDispatcher was handed last; the next one starts once it has ended. */
    private var last: Job? = null

    /** launch$default(scope, context, start, block, mask): bit 1 drops the context, bit 2 the start. */
    @JvmStatic
    fun `launch$default`(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Any, mask: Int): Job {
        @Suppress("UNCHECKED_CAST")
        return scope.launch(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.entries[start],
            block as suspend CoroutineScope.() -> Unit
        )
    }

    /** CoroutineScope(Dispatchers.IO).launch(block), run after every block handed before it, in the order handed. */
    @JvmStatic
    @Synchronized
    fun launchInDispatcher(dispatchers: DispatcherHolder, block: Any): Job {
        val previous = last
        @Suppress("UNCHECKED_CAST")
        return CoroutineScope(dispatchers.io).launch {
            previous?.join()
            (block as suspend CoroutineScope.() -> Unit)(this)
        }.also { last = it }
    }
}
