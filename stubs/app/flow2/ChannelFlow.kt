// Stand-in for a minified library class: the flow { } builder of kotlinx.coroutines, constructed
// from Java with the compiled block (a suspend FlowCollector receiver lambda).
@file:Suppress("UNCHECKED_CAST")

package app.flow2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class ChannelFlow(private val block: Any) : Flow<Any?> by flow({
    val collector: FlowCollector<Any?> = this
    suspendCoroutineUninterceptedOrReturn<Any?> { c ->
        (block as Function2<FlowCollector<Any?>, Continuation<Any?>, Any?>).invoke(collector, c)
    }
})
