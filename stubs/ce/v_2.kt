// Stand-in for a minified library class: a kotlinx.coroutines flow operator (which one the build
// doesn't tell) whose suspend collect was renamed c; its continuation frame is ce.u_2.
package ce

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
abstract class v_2 : Flow<Any?> {
    /** collect(collector) called with an explicit continuation. */
    fun c(collector: Any?, completion: Continuation<Any?>): Any? =
        suspend { collect(collector as FlowCollector<Any?>) }.startCoroutineUninterceptedOrReturn(completion)
}
