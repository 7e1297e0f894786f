/*
 * Drives a one-shot lookup of a premium subscription token through two callbacks that share one
 * continuation and one BooleanRef. Once setup reports 0 in billingResult.a, a fresh listener built
 * from the same state is passed to the client's k with "subs". Its onQueryPurchasesResponse then
 * either resumes the continuation with the token or hands an error to resumeWithError. A
 * disconnect is reported as an error only while the shared flag is false.
 */
package app.billing

import kotlin.coroutines.Continuation
import app.ui4.failureOf
import app.billing.ProductDetailsQuery.Companion.disconnectClient
import app.billing.ProductDetailsQuery.Companion.resumeWithError
import kotlin.coroutines.resume
import com.android.billingclient.api.Purchase
import kotlin.jvm.internal.Ref
import text.StringUtils

class BillingConnectionListener(
    private val billingClientState: com.android.billingclient.api.BillingClient,
    private val continuation: Continuation<String>,
    private val flag: Ref.BooleanRef
) : com.android.billingclient.api.BillingClientStateListener, com.android.billingclient.api.PurchasesResponseListener {

    override fun onBillingSetupFinished(billingResult: com.android.billingclient.api.BillingResult) {

        if (billingResult.a == 0) {
            try {
                val queryListener = BillingConnectionListener(billingClientState, continuation, flag)
                val billingClient = billingClientState as d6.b_2
                billingClient.k("subs", queryListener)
            } catch (exception: Throwable) {
                // Failures of the cast or the call resume the continuation as a failure directly,
                // without going through resumeWithError.
                continuation.resumeWith(failureOf(exception))
            }
        } else {
            resumeWithError(continuation, flag, billingClientState, Exception("Billing connection is not OK, $billingResult"))

        }
    }

    override fun onBillingServiceDisconnected() {
        if (!flag.element) {
            resumeWithError(continuation, flag, billingClientState, Exception("Google billing client unexpected disconnection "))
        }
    }

    override fun onQueryPurchasesResponse(billingResult: com.android.billingclient.api.BillingResult, purchases: MutableList<Purchase>) {
        if (billingResult.a == 0) {
            if (purchases.isNotEmpty()) {
                // Picks the first purchase whose d() list has an entry starting with "premium"; a
                // null purchase or a null list counts as no match.
                val premiumPurchase = purchases.firstOrNull { purchase ->
                    purchase?.d()?.any { StringUtils.startsWith(it, "premium") } ?: false
                }
                premiumPurchase?.let {
                    val json = it.c
                    // Uses the "token" field of c and falls back to "purchaseToken" when that
                    // field is absent.
                    continuation.resume(json.optString("token", json.optString("purchaseToken")))
                    disconnectClient(flag, billingClientState)
                } ?: resumeWithError(continuation, flag, billingClientState, Exception("Premium purchase not found, $billingResult"))
            } else {
                resumeWithError(continuation, flag, billingClientState, Exception("Purchases is empty, $billingResult"))

            }
        } else {
            disconnectClient(flag, billingClientState)
            resumeWithError(continuation, flag, billingClientState, Exception("Purchases query is not OK, $billingResult"))
        }
    }

}
