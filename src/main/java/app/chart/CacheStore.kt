package app.chart

import app.model.Paywall
import app.model.PurchaseBeeline

/** Purchases (PurchaseApi): the operator purchase, the store receipt and the paywall. */
interface CacheStore {
    suspend fun fetchHeader(): PurchaseBeeline

    /** Sends the store purchase token for verification. */
    suspend fun trackEvent(purchaseToken: String)

    suspend fun fetchPaywall(): Paywall
}
