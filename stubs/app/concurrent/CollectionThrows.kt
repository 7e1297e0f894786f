// Stand-in for minified kotlinx.coroutines / kotlin.coroutines calls: launch$default with the
// project's coroutine-lambda objects (the same call as builders.CollectionThrows.launch), and
// CoroutineContext.plus.
package app.concurrent

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object CollectionThrows {
    /** launch$default(scope, context, start, block, mask): bit 1 drops the context, bit 2 the start. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Any, mask: Int): Job =
        builders.CollectionThrows.launch(scope, context, start, block, mask)

    /** left + right */
    @JvmStatic
    fun plus(left: CoroutineContext, right: CoroutineContext): CoroutineContext = left + right
}
