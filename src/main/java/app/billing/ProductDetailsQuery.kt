/*
 * Connects a Play Billing client and looks up the details of a single subscription product through
 * a suspending call. connectAndQuery builds the client and suspends until the
 * BillingConnectionListener passed to startConnection resumes the continuation. The continuation,
 * the client and a done flag are all shared with that listener. queryProductDetails turns the
 * callback-based product lookup into a suspension. resumeWithError and disconnectClient mark the
 * flag done and close the client before any failure is delivered.
 */
package app.billing

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import io.appmetrica.analytics.billingv3.impl.j_2
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import result.MediaRepository

class ProductDetailsQuery : MediaRepository {
    override suspend fun connectAndQuery(context: Context) = suspendCoroutine<String> { continuation ->
        val isContinuationDone = Ref.BooleanRef()
        val util = j_2()
        val billingClient = BillingClient.newBuilder(context)
            .setListener(util)
            .enablePendingPurchases()
            .build()
        billingClient.startConnection(
            BillingConnectionListener(billingClient, continuation, isContinuationDone)
        )
    }

    companion object {
        fun resumeWithError(
            continuation: Continuation<String>,
            isContinuationDone: Ref.BooleanRef,
            billingClient: BillingClient,
            exception: Exception
        ) {
            // The client is disconnected and the flag set before the exception is resumed.
            disconnectClient(isContinuationDone, billingClient)
            continuation.resumeWithException(exception)
        }

        fun disconnectClient(isContinuationDone: Ref.BooleanRef, billingClient: BillingClient) {
            isContinuationDone.element = true
            // endConnection is skipped when the client is not ready, so for a failed connection
            // this call only sets the flag.
            if (billingClient.isReady) {
                billingClient.endConnection()
            }
        }

        @JvmStatic
        suspend fun queryProductDetails(productDetailsQuery: ProductDetailsQuery, billingClient: BillingClient) : ProductDetails {
            val queryProduct = QueryProductDetailsParams.Product.newBuilder()
                .setProductId("premium")
                .setProductType("subs")
                .build()
            val params = QueryProductDetailsParams.newBuilder()
                .setProductList(listOf(queryProduct))
                .build()
            val completableDeferred = CompletableDeferred<ProductDetailsResult>()
            // Completing the deferred inside the callback lets the coroutine suspend on await
            // until the library answers.
            billingClient.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
                completableDeferred.complete(ProductDetailsResult(billingResult, productDetailsList))
            }
            val await = completableDeferred.await()
            val billingResult = await.billingResult
            // 0 is BillingResponseCode.OK; any other code becomes an exception carrying the whole
            // BillingResult.
            if (billingResult.responseCode != 0) {
                throw Exception("Product Query is not OK, $billingResult")
            }
            val productDetails = await.productDetailsList ?: throw Exception("Product list is null")
            if (productDetails.isEmpty()) {
                throw Exception("Product list is empty")
            }
            // Only one product id is requested, so the first entry is returned.
            return productDetails.first()
        }
    }
}
