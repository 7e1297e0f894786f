/*
 * Maps purchase API replies into app models: operator purchase verification, Google purchase
 * verification, and the paywall screen. Every nullable response field gets a default, an empty
 * string, false or 0, so callers never see nulls except an absent additional banner. fetchPaywall
 * also turns the fixed purchase and feature fields into lists that keep only the non-blank
 * entries.
 */
package app.remote2

import app.api.PurchaseApi
import app.chart.CacheStore
import app.model.Banner
import app.model.BillingProvider
import app.model.Feature
import app.model.Paywall
import app.model.Purchase2
import app.model.PurchaseBeeline
import kz.brivarix.hitter_data.model.PaywallResponse

class PaywallRemoteSource(private val api: PurchaseApi) : CacheStore {

    /**
     * The response itself may be null; then every field of the result is an empty string.
     */
    override suspend fun fetchHeader(): PurchaseBeeline =
        api.verifyOperatorPurchase().let { response ->
            PurchaseBeeline(
                code = response?.code.orEmpty(),
                key = response?.key.orEmpty(),
                message = response?.message.orEmpty(),
                stamp = response?.stamp.orEmpty(),
                timestamp = response?.timestamp.orEmpty()
            )
        }

    /**
     * Sends the purchase token for verification; the API result is discarded.
     */
    override suspend fun trackEvent(purchaseToken: String) {

        api.verifyGooglePurchase(purchaseToken)
    }

    override suspend fun fetchPaywall(): Paywall {
        val paywallResponse: PaywallResponse = api.getPaywall()

        return Paywall(
            title = paywallResponse.title.orEmpty(),
            note = paywallResponse.note.orEmpty(),
            description = paywallResponse.description.orEmpty(),
            trialAvailable = paywallResponse.trialAvailable ?: false,
            trialDays = paywallResponse.trialDays ?: 0L,
            banner = paywallResponse.banner.orEmpty(),
            privacyPolicyLink = paywallResponse.privacyPolicyLink.orEmpty(),
            termsAndConditionsLink = paywallResponse.termsAndConditionsLink.orEmpty(),
            purchase = buildList {
                // Builds zero to two purchase options, Google Play first, then the carrier product
                // as BEELINE. A null or blank product id is skipped. The non-null assertions run
                // only after the check has shown purchases is not null.
                paywallResponse.purchases.let { purchase ->
                    if (!purchase?.googlePlayMarket.isNullOrBlank()) {
                        add(
                            Purchase2(
                                provider = BillingProvider.GOOGLE_PLAY,
                                productId = purchase!!.googlePlayMarket.orEmpty()
                            )
                        )
                    }
                    if (!purchase?.carrier.isNullOrBlank()) {
                        add(
                            Purchase2(
                                provider = BillingProvider.BEELINE,
                                productId = purchase!!.carrier.orEmpty()
                            )
                        )
                    }
                }
            },
            feature = buildList {
                // Each feature kind has a fixed id, 1 to 3, and blank ones are dropped, so ids can
                // skip. For example, if only noAds is filled, the list holds a single Feature with
                // id 2.
                paywallResponse.features.let { feature ->
                    if (!feature?.noInternetRequired.isNullOrBlank()) {
                        add(
                            Feature(
                                id = 1,
                                item = feature!!.noInternetRequired.orEmpty(),
                            )
                        )
                    }
                    if (!feature?.noAds.isNullOrBlank()) {
                        add(
                            Feature(
                                id = 2,
                                item = feature!!.noAds.orEmpty()
                            )
                        )
                    }
                    if (!feature?.createPlaylist.isNullOrBlank()) {
                        add(
                            Feature(
                                id = 3,
                                item = feature!!.createPlaylist.orEmpty()

                            )
                        )
                    }
                }
            },
            additionalBanner = paywallResponse.additionalBanner?.let {
                // additionalBanner stays null when the response has none; if present, a missing
                // enabled flag becomes false.
                Banner(
                    type = it.type.orEmpty(),
                    imageUrl = it.imageUrl.orEmpty(),
                    redirectUrl = it.redirectUrl.orEmpty(),
                    enabled = it.enabled ?: false
                )
            }
        )
    }
}
