/*
 * Starts a Google Play purchase and reports its progress through a be.r_2 producer. run emits
 * Loading, builds a d6.b_2 client around the activity with a PurchasesUpdatedListener, and hands
 * setup to BillingSetupListener. Any setup failure is emitted as an Error wrapping
 * GoogleBillingError, followed by f(null), and the awaitChannelClose block calls j() on the
 * client. launchBillingFlow, used after a successful setup, fetches product details and wraps them
 * in one ProductDetailsParams. It then runs a chain of consistency checks over the flow params and
 * runs LaunchFlowBlock with the result.
 */
package app.billing

import android.app.Activity
import android.text.TextUtils
import app.ui4.awaitChannelClose
import collections.CollectionUtils2
import com.android.billingclient.api.SkuDetails
import com.google.android.gms.internal.play_billing.q2_2
import kz.brivarix.hitter_domain.HitterException
import result.Error
import result.Loading
import util.CollectionThrows

class PurchaseCoroutine(
    private val activity: Activity?,
    private val launcher: ProductDetailsQuery,
) {
    suspend fun run(resultDeferred: be.s_2) {

        lateinit var billingClient: d6.b_2

        try {

            val producer = resultDeferred as be.r_2
            // Loading is sent before the client is built, so observers see it even when client
            // construction fails below.
            producer.m(Loading.instance)

            val billingListener = PurchasesUpdatedListener(producer)
            // A null activity skips client creation and throws, which the catch below turns into
            // an Error.
            activity?.run {
                billingClient = d6.b_2(this, billingListener)
                val billingStateListener = BillingSetupListener(producer, launcher, billingClient, this)
                billingClient.e(billingStateListener)
            } ?: throw IllegalArgumentException("Please provide a valid Context.")

        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            val error = Error(HitterException.GoogleBillingError(throwable))
            val producer = resultDeferred as be.r_2
            producer.m(error)
            // The error is always followed by f(null), matching the failure path in
            // PurchaseFlowCoroutine.run.
            producer.f(null)
        }

        // Reached after setup succeeds or fails; the block given to awaitChannelClose calls j() on
        // the client created above.
        awaitChannelClose(resultDeferred) {
            billingClient.j()
        }

    }

    companion object {

        @JvmStatic
        suspend fun launchBillingFlow(
            launcher: ProductDetailsQuery,
            client: com.android.billingclient.api.BillingClient,
            activity: Activity
        ) {
            val productDetails = ProductDetailsQuery.queryProductDetails(launcher, client)

            // Takes the a of the first element of h; a null h or a null result from firstOrNull
            // ends in the "offer token is null" exception.
            val billingFlow = productDetails.h?.let { pds ->
                CollectionUtils2.firstOrNull(pds)?.a
            } ?: throw Exception("Purchase offer token is null")

            val paramsBuilder = ih.a_2()
            paramsBuilder.a = productDetails
            if (productDetails.a() != null) {
                paramsBuilder.b = productDetails.a().a
            }
            paramsBuilder.b = billingFlow
            if (paramsBuilder.a == null) {
                throw NullPointerException("ProductDetails is required for constructing ProductDetailsParams.")
            }
            //BillingFlowParams builder
            val list: List<d6.e_2> = listOf(d6.e_2(paramsBuilder))
            val billingParamsBuilder = d6.d_2()
            // d now holds exactly one entry, so hasProductDetailsParams below is true;
            // hasSkuDetails depends only on what e already holds.
            billingParamsBuilder.d = ArrayList(list)
            val skus: ArrayList<SkuDetails?>? = billingParamsBuilder.e
            val hasSkuDetails = skus != null && skus.isNotEmpty()
            val productParams = billingParamsBuilder.d
            val hasProductDetailsParams = productParams != null && productParams.isNotEmpty()
            if (hasSkuDetails || hasProductDetailsParams) {
                // The two kinds of details are exclusive: a builder holding both is rejected, and
                // one holding neither falls to the final else.
                if (hasSkuDetails && hasProductDetailsParams) {
                    throw IllegalArgumentException("Set SkuDetails or ProductDetailsParams, not both.")
                }

                if (hasSkuDetails) {
                    val skuDetailsList = billingParamsBuilder.e
                    if (skuDetailsList.contains(null)) {
                        throw IllegalArgumentException("SKU cannot be null.")
                    }
                    // With two or more SKUs, every one must share the first's i() type and its
                    // packageName, except where either side is "play_pass_subs". For types subs,
                    // subs, inapp the loop throws at index 2. The first entry is compared with
                    // itself, and the earlier null check means the !! calls cannot hit null.
                    if (skuDetailsList.size > 1) {
                        val skuDetails = skuDetailsList[0]
                        val productType = skuDetails!!.i()
                        var index = 0
                        val size = skuDetailsList.size
                        while (index < size) {
                            val skuDetails2 = skuDetailsList[index]
                            if (!(productType.equals("play_pass_subs") || skuDetails2!!.i()
                                    .equals("play_pass_subs"))) {
                                if (!productType.equals(skuDetails2.i())) {
                                    throw IllegalArgumentException("SKUs should have the same type.")
                                }
                            }
                            index++
                        }
                        val skuPackageName = skuDetails.b.optString("packageName")
                        var i = 0
                        val size2 = skuDetailsList.size
                        while (i < size2) {
                            val skuDetails3 = skuDetailsList[i]
                            if (!(productType.equals("play_pass_subs") || skuDetails3!!.i()
                                    .equals("play_pass_subs"))) {
                                if (!skuPackageName.equals(
                                        skuDetails3.b.optString(
                                            "packageName")
                                    )) {
                                    throw IllegalArgumentException("All SKUs must have the same package name.")
                                }
                            }
                            i++
                        }
                    }
                } else {
                    val productDetailsParamsList = billingParamsBuilder.d
                    // Element 0 is the reference: from index 1 on, an entry's a.d must equal it
                    // unless the entry's own a.d is "play_pass_subs"; a null entry throws as soon
                    // as it is reached.
                    val productDetailsParams = productDetailsParamsList[0]
                    var index = 0
                    while (index < productDetailsParamsList.size) {
                        val productDetailsParams2 = productDetailsParamsList[index]
                            ?: throw IllegalArgumentException(
                                "ProductDetailsParams cannot be null."
                            )
                        if (index != 0) {
                            if (!productDetailsParams2.a.d.equals(productDetailsParams.a.d)
                                && !productDetailsParams2.a.d.equals("play_pass_subs")
                            ) {
                                throw IllegalArgumentException("All products should have same ProductType.")
                            }
                        }
                        index = index + 1
                    }

                    val skuPackageName = productDetailsParams.a.b.optString("packageName")
                    // Package names are compared only when neither the reference nor the current
                    // entry is "play_pass_subs"; the loop also compares entry 0 with itself.
                    for (productDetailsParams3 in productDetailsParamsList) {
                        if (!productDetailsParams.a.d.equals("play_pass_subs")
                            && !productDetailsParams3.a.d.equals("play_pass_subs")
                            && !skuPackageName.equals(productDetailsParams3.a.b.optString("packageName"))
                        ) {
                            throw IllegalArgumentException("All products must have the same package name.")
                        }
                    }
                }
                val billingFlowParams = d6.g_2()
                // a becomes true when the first entry of whichever list is in use has a non-empty
                // packageName.
                billingFlowParams.a =
                    hasSkuDetails && !billingParamsBuilder.e[0]!!.b.optString("packageName").isEmpty() ||
                            (hasProductDetailsParams && !billingParamsBuilder.d[0]!!.a.b.optString("packageName")
                                .isEmpty())
                billingFlowParams.c = billingParamsBuilder.b
                billingFlowParams.d = billingParamsBuilder.c
                val subscriptionUpdateParams: d6.f_2 =
                    billingParamsBuilder.f
                val oldPurchaseInfo = subscriptionUpdateParams.d
                // TextUtils.isEmpty(null) is true, so the second term is always false and this
                // flag depends only on d being non-empty.
                val hasOldPurchaseInfo: Boolean = !TextUtils.isEmpty(oldPurchaseInfo) || !TextUtils.isEmpty(null)
                val hasExternalTransactionId = !TextUtils.isEmpty(subscriptionUpdateParams.e)
                // d and e are mutually exclusive, and with c false one of them is required, so d =
                // "" and e = "" pass only when c is true.
                if (hasOldPurchaseInfo && hasExternalTransactionId) {
                    throw IllegalArgumentException(
                        "Please provide Old SKU purchase information(token/id) or original external transaction id, not both."
                    )
                } else if (!subscriptionUpdateParams.c && !hasOldPurchaseInfo && !hasExternalTransactionId) {
                    throw IllegalArgumentException(
                        "Old SKU purchase information(token/id) or original external transaction id must be provided."
                    )
                } else {
                    // The fields are copied across under different names: c takes d and d takes e,
                    // while a and b keep their own.
                    val subParamsBuilder = androidx.activity.result.g_2(null as a0.i1_2?)
                    subParamsBuilder.c = subscriptionUpdateParams.d
                    subParamsBuilder.a = subscriptionUpdateParams.a
                    subParamsBuilder.b = subscriptionUpdateParams.b
                    subParamsBuilder.d = subscriptionUpdateParams.e

                    billingFlowParams.e = subParamsBuilder
                    val skuDetails: ArrayList<SkuDetails?>? = billingParamsBuilder.e
                    // g gets a copy of the SKU list, never null, so later changes to the builder's
                    // list do not reach it.
                    billingFlowParams.g =
                        if (skuDetails != null) ArrayList(skuDetails) else ArrayList()
                    billingFlowParams.b = billingParamsBuilder.a
                    val productDetailsParamsList = billingParamsBuilder.d
                    // f is filled from the product list through q2_2.p, or set to b_2.e when that
                    // list is null.
                    billingFlowParams.f = if (productDetailsParamsList != null) {
                        q2_2.p(productDetailsParamsList)
                    } else {
                        com.google.android.gms.internal.play_billing.b_2.e
                    }

                    /**
                     * Launch
                     */

                    CollectionThrows.withContext(ee.n_2.a, LaunchFlowBlock(client,
                        activity,
                        billingFlowParams,
                        null))
                }
            } else {
                // Reached when neither e nor d has any entry.
                throw IllegalArgumentException("Details of the products must be provided.")
            }
        }

    }
}
