// Stand-in for a minified library function: Flow.collect(action) of kotlinx.coroutines, with the
// action handed over as a compiled suspend lambda (a Function2 taking the Continuation).
@file:Suppress("UNCHECKED_CAST")

package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

suspend fun Flow<*>.C(action: Any) {
    collect { value ->
        suspendCoroutineUninterceptedOrReturn<Any?> { c ->
            (action as Function2<Any?, Continuation<Any?>, Any?>).invoke(value, c)
        }
    }
}
