/*
 * Runs the purchase step that follows billing setup as a suspend function of a CoroutineScope.
 * When billingResult.a is 0 it calls PurchaseCoroutine.launchBillingFlow. Otherwise, or when the
 * launch throws, it prints the error and sends an Error wrapping GoogleBillingError, then f(null),
 * to the producer behind resultDeferred.
 */
package app.billing

import android.app.Activity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kz.brivarix.hitter_domain.HitterException
import result.Error

class PurchaseFlowCoroutine(
    private val billingResult: com.android.billingclient.api.BillingResult,
    private val resultDeferred: be.s_2,
    private val launcher: ProductDetailsQuery,
    private val billingClient: com.android.billingclient.api.BillingClient,
    private val activity: Activity,
) : suspend (CoroutineScope) -> Unit {

    /** The coroutine-lambda form BillingSetupListener launches; the completion is supplied by launch. */
    constructor(
        billingResult: com.android.billingclient.api.BillingResult,
        resultDeferred: be.s_2,
        launcher: ProductDetailsQuery,
        billingClient: com.android.billingclient.api.BillingClient,
        activity: Activity,
        completion: Continuation<*>?
    ) : this(billingResult, resultDeferred, launcher, billingClient, activity)

    /**
     * The scope argument is not used; invoking the object just calls run.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {

            // Only 0 counts as a good connection; any other value becomes the exception caught
            // below.
            if (billingResult.a == 0)
                PurchaseCoroutine.launchBillingFlow(launcher, billingClient, activity)
            else
                throw Exception("Billing connection is not OK, $billingResult")

        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            val error = Error(HitterException.GoogleBillingError(throwable))
            val producer = resultDeferred as be.r_2
            producer.m(error)
            producer.f(null)
        }
    }

}
