// Stand-in for minified kotlinx.coroutines / kotlin.coroutines calls: withContext with a
// coroutine lambda given as a (scope, continuation) function, and CoroutineContext.plus.
package util

import kotlin.coroutines.CoroutineContext

object CollectionThrows {
    /** The same call as builders.CollectionThrows.withContext. */
    suspend fun withContext(context: CoroutineContext, block: Any): Any? = builders.CollectionThrows.withContext(context, block)

    /** CoroutineContext.plus(context) (the interface's default body) */
    @JvmStatic
    fun plusContext(left: CoroutineContext, context: CoroutineContext): CoroutineContext =
        ContextPlus.plus(left, context)
}
