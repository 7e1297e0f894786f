/*
 * Fetches the subscriber profile through SubscriberApi and maps it into a Profile, and sends
 * language changes to the same API.
 */
package app.remote2

import app.api.SubscriberApi
import app.chart.LocalDataStore
import app.ui4.fromValue

class InfoApi(private val api: SubscriberApi) : LocalDataStore {
    /**
     * Missing text fields become "", flags become false and subscription times become 0. language
     * is converted by fromValue, and nextWriteOff is passed through as received.
     */
    override suspend fun fetchInfo() =
        api.getSubscriber().let {
            Profile(
                msisdn = it.msisdn ?: "",
                language = fromValue(it.language),
                premium = it.premium ?: false,
                subscribed = it.subscribed ?: false,
                market = it.market ?: "",
                marketName = it.marketName ?: "",
                subscriptionPrice = it.subscriptionPrice ?: "",
                subscriptionStarted = it.subscriptionStarted ?: 0,
                subscriptionEnded = it.subscriptionEnded ?: 0,
                nextWriteOff = it.nextWriteOff
            )
        }

    /** The backend answers with an empty body; the new language shows in the next fetchInfo. */
    override suspend fun updateLanguage(language: String) {
        api.updateLanguage(language)
    }
}
