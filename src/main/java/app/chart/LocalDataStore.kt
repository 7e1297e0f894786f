package app.chart

import app.model.Profile

/** The subscriber's profile (SubscriberApi). */
interface LocalDataStore {
    suspend fun fetchInfo(): Profile

    /** Sets the subscriber's language by its code ("ru", "kk"). */
    suspend fun updateLanguage(language: String)
}
