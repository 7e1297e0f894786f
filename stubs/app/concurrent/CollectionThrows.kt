// Stand-in for minified kotlinx.coroutines / kotlin.coroutines calls: launch$default with the
// project's coroutine-lambda objects, and CoroutineContext.plus.
package app.concurrent

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object CollectionThrows {
    /** launch$default(scope, context, start, block, mask): bit 1 drops the context, bit 2 the start. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Any, mask: Int): Job {
        @Suppress("UNCHECKED_CAST")
        return scope.launch(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.entries[start],
            block as suspend CoroutineScope.() -> Unit
        )
    }

    /** left + right */
    @JvmStatic
    fun plus(left: CoroutineContext, right: CoroutineContext): CoroutineContext = left + right
}
