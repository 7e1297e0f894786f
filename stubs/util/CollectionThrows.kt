// Stand-in for minified kotlinx.coroutines / kotlin.coroutines calls: withContext with a
// coroutine lambda given as a (scope, continuation) function, and CoroutineContext.plus.
package util

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

object CollectionThrows {
    suspend fun withContext(context: CoroutineContext, block: Any): Any? {
        @Suppress("UNCHECKED_CAST")
        return kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?)
    }

    /** CoroutineContext.plus(context) (the interface's default body) */
    @JvmStatic
    fun plusContext(left: CoroutineContext, context: CoroutineContext): CoroutineContext =
        ContextPlus.plus(left, context)
}
