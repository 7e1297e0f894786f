// Stand-in for a minified library bag: kotlinx.coroutines launch and the paging stateIn helper,
// called from Java with compiled suspend lambdas (the same bag as tasks.CollectionThrows).
package scopes

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

object CollectionThrows {
    /** launch$default: bit 1 of defaults keeps the context, bit 2 the start. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Function2<*, *, *>, defaults: Int): Job =
        tasks.CollectionThrows.launch(scope, context, start, block, defaults)

    /** The paged data cached in the scope and held as a state flow, starting empty. */
    @JvmStatic
    fun stateIn(flow: Flow<*>, scope: CoroutineScope) = tasks.CollectionThrows.stateIn(flow, scope)
}
