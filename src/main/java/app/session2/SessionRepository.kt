/*
 * Builds the session for the first-entry check: refreshes it, tries to load a token, fetches and
 * stores the profile, and maps any failure to a state.
 */
package app.session2

import android.content.Context
import app.chart.ApiClient
import app.chart.CacheStore
import app.chart.LocalDataStore
import app.content.ContentPair
import app.playlist.events.ConnectivityMonitor
import kz.brivarix.hitter_domain.HitterException
import kz.brivarix.hitter_domain.toHitterException
import result.MediaRepository

class SessionRepository(
    val context: Context,
    val prefs: ContentPair,
    val syncRepo: ApiClient,
    val authApi: LocalDataStore,
    val tokenStore: MediaRepository,
    val settingsApi: CacheStore,
    val sessionStore: ConnectivityMonitor
) {

    suspend fun fetchSession(isNewEntry: Boolean): FirstEntryState {
        return try {
            val token = syncRepo.refreshSession()
            // Failures here are caught and printed inside loadToken, so they never abort the
            // login.
            loadToken()
            val profile = authApi.fetchInfo()
            sessionStore.update(profile)
            LoggedInState(token, profile)
        } catch (t: Throwable) {
            // Only NeedUpdate gets its own state, carrying the message or an empty string;
            // Unauthorized and every other failure give NoOpState.instance.
            when (val ex = t.toHitterException()) {
                is HitterException.Unauthorized -> NoOpState.instance
                is HitterException.NeedUpdate -> NeedUpdateState(ex.message ?: "")
                else -> NoOpState.instance
            }
        }
    }

    suspend fun loadToken() {
        try {
            val t = tokenStore.connectAndQuery(context)
            settingsApi.trackEvent(t)
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }
}
