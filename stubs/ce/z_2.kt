// Stand-in for a minified library class: the map operator of kotlinx.coroutines flows, built from
// the upstream flow and the compiled suspend transform.
@file:Suppress("UNCHECKED_CAST")

package ce

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class z_2(upstream: Flow<*>, private val transform: Any) : Flow<Any?> by (upstream as Flow<Any?>).map({ value ->
    suspendCoroutineUninterceptedOrReturn<Any?> { c ->
        (transform as Function2<Any?, Continuation<Any?>, Any?>).invoke(value, c)
    }
}) {
    /** collect(collector) called with an explicit continuation (its frame is ce.y_2). */
    fun c(collector: Any?, completion: Continuation<Any?>): Any? =
        suspend { collect(collector as FlowCollector<Any?>) }.startCoroutineUninterceptedOrReturn(completion)
}
