package app.flow

import android.app.Activity
import app.billing.ProductDetailsQuery
import app.billing.PurchaseCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map
import result.MediaRepository
import result.ResultState

/**
 * The store purchase of the premium subscription as a flow of its results: the billing flow
 * (PurchaseCoroutine on the store client) run from the activity.
 */
fun MediaRepository.purchase(activity: Activity): Flow<ResultState> =
    callbackFlow<Any?> { PurchaseCoroutine(activity, this@purchase as ProductDetailsQuery).run(be.r_2(this)) }
        .map { it as ResultState }
