// Stand-in for a minified library bag: kotlinx.coroutines async$default (called launch here), for
// Java callers with a compiled suspend lambda; the Deferred it gives is awaited by the caller.
@file:Suppress("UNCHECKED_CAST")

package launchers

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

object CollectionThrows {
    /** async$default: bit 1 of defaults keeps the context, bit 2 the start (always the default here). */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, defaults: Int): Deferred<Any?> =
        scope.async(if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context) {
            val receiver: CoroutineScope = this
            suspendCoroutineUninterceptedOrReturn<Any?> { c ->
                (block as Function2<CoroutineScope, Continuation<Any?>, Any?>).invoke(receiver, c)
            }
        }
}
