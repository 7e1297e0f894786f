// Stand-in for a minified library class: kotlinx.coroutines' StateFlowImpl (whose slots are ce.y1_2),
// handing on to a real MutableStateFlow; c is its suspend collect, with the frame ce.w1_2.
package ce

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

@Suppress("UNCHECKED_CAST")
class x1_2(initialState: Any?) : MutableStateFlow<Any?> by MutableStateFlow(initialState) {
    /** collect(collector) called with an explicit continuation. */
    fun c(collector: Any?, completion: Continuation<Any?>): Any? =
        suspend { collect(collector as FlowCollector<Any?>) }.startCoroutineUninterceptedOrReturn(completion)
}
