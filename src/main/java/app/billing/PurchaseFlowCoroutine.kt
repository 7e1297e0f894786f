package app.billing

import android.app.Activity
import kz.brivarix.hitter_domain.HitterException
import result.Error

class PurchaseFlowCoroutine(
    private val billingResult: d6.i_2,
    private val resultDeferred: be.s_2,
    private val launcher: ProductDetailsQuery,
    private val billingClient: d6.a_2,
    private val activity: Activity,
) {

    /**
     * Any failure, including a non-zero a, is sent as Error(GoogleBillingError) and then f(null)
     * is called.
     */
    suspend fun run() {
        try {

            if (billingResult.a == 0)
                PurchaseCoroutine.launchBillingFlow(launcher, billingClient, activity)
            else
                throw Exception("Billing connection is not OK, $billingResult")

        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            val error = Error(HitterException.GoogleBillingError(throwable))
            // Assumes resultDeferred is also a be.r_2, otherwise ClassCastException.
            val producer = resultDeferred as be.r_2
            producer.m(error)
            producer.f(null)
        }
    }

}
