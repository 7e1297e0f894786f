// Stand-in for a minified library bag: kotlinx.coroutines launch and the paging cachedIn /
// stateIn helpers, called from Java with compiled suspend lambdas.
@file:Suppress("UNCHECKED_CAST")

package scopes

import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

object CollectionThrows {
    /** launch$default: bit 1 of defaults keeps the context, bit 2 the start. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Function2<*, *, *>, defaults: Int): Job =
        scope.launch(
            if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (defaults and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.entries[start],
        ) {
            val receiver: CoroutineScope = this
            suspendCoroutineUninterceptedOrReturn<Any?> { c ->
                (block as Function2<CoroutineScope, Continuation<Any?>, Any?>).invoke(receiver, c)
            }
        }

    /** Paging's cachedIn: the paged data is kept while the scope lives. */
    @JvmStatic
    fun cachedIn(flow: Flow<*>, scope: CoroutineScope): Flow<PagingData<Any>> =
        (flow as Flow<PagingData<Any>>).cachedIn(scope)

    /** The paged data cached in the scope and held as a state flow, starting empty. */
    @JvmStatic
    fun stateIn(flow: Flow<*>, scope: CoroutineScope): StateFlow<PagingData<Any>> =
        cachedIn(flow, scope).stateIn(scope, SharingStarted.Lazily, PagingData.empty())
}
