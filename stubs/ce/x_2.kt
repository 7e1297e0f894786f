// Stand-in for a minified library class: kotlinx.coroutines.flow.AbstractFlow, whose collect (renamed
// c) wraps the collector in a SafeCollector and runs collectSafely; its continuation frame is ce.w_2.
package ce

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.AbstractFlow
import kotlinx.coroutines.flow.FlowCollector

@OptIn(ExperimentalCoroutinesApi::class)
@Suppress("UNCHECKED_CAST")
abstract class x_2 : AbstractFlow<Any?>() {
    /** collect(collector) called with an explicit continuation. */
    fun c(collector: Any?, completion: Continuation<Any?>): Any? =
        suspend { collect(collector as FlowCollector<Any?>) }.startCoroutineUninterceptedOrReturn(completion)
}
