package app.flow

import android.app.Activity
import app.billing.ProductDetailsQuery
import app.billing.PurchaseCoroutine
import app.event.SyncState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow

/**
 * A store purchase of the premium subscription: the billing flow (PurchaseCoroutine on the store
 * client), each of its results turned into a purchase event by EventHandlingCollector (a confirmed
 * purchase sends its token to the backend and reloads the profile first).
 */
class PurchaseBlock(
    private val repository: MusicRepository,
    private val activity: Activity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<SyncState>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<SyncState>) {
        callbackFlow<Any?> { PurchaseCoroutine(activity, repository.productDetailsQuery as ProductDetailsQuery).run(be.r_2(this)) }
            .collect { EventHandlingCollector(collector, repository).emit(it as result.ResultState) }
    }
}
