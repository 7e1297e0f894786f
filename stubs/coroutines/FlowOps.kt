// Stand-in for a minified library bag: kotlinx.coroutines.flow's onEach, flowOn and launchIn,
// under the names the project calls them by.
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

object FlowOps {
    /** onEach(flow, action): the action is a compiled suspend lambda (value, continuation). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun attach(action: Any, flow: Flow<*>): Flow<Any?> =
        (flow as Flow<Any?>).onEach(action as suspend (Any?) -> Unit)

    /** flowOn(flow, context) */
    @JvmStatic fun runOn(flow: Flow<*>, context: CoroutineContext): Flow<*> = flow.flowOn(context)

    /** launchIn(flow, scope) */
    @JvmStatic fun collectIn(flow: Flow<*>, scope: CoroutineScope): Job = flow.launchIn(scope)
}
