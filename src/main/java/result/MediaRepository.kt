package result

import android.content.Context

/**
 * The premium subscription's purchase token from the store: connects, queries the "subs"
 * purchases and returns the token of the premium one (app.billing.ProductDetailsQuery).
 */
interface MediaRepository {
    suspend fun connectAndQuery(context: Context): String
}
