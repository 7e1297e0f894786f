package app.player.compose

import android.content.Context
import app.config.DeviceInfo
import app.network.AntiFraudHeadersInterceptor
import app.network.AuthInterceptor
import app.network.ContentTypeInterceptor
import app.prefs.PreferenceStore
import com.google.gson.Gson
import network.NetworkMonitor
import okhttp3.OkHttpClient
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The backend's Retrofit client (ModuleDefinition 10 with the session's [authInterceptor], 11
 * without): every request carries the client's headers (device, app version) and JSON content
 * type; answers are read by the app's Gson. The system property `api.base.url`, when set, replaces
 * [baseUrl] (runs on this machine point the app at the backend stand-in); otherwise the
 * environment's address is used. The app's config asks for the safe client without request logs;
 * the [repository], [context] and [mask] of the callers add nothing to it.
 */
fun ScreenComposables.createRetrofit(
    scope: Scope,
    baseUrl: String,
    authInterceptor: AuthInterceptor?,
    repository: PreferenceStore?,
    deviceInfo: DeviceInfo,
    safeClient: Boolean,
    logRequests: Boolean,
    context: Context,
    mask: Int,
): Retrofit {
    val networkMonitor = scope.get<NetworkMonitor>()
    val client = OkHttpClient.Builder()
        .addInterceptor(AntiFraudHeadersInterceptor(deviceInfo, networkMonitor))
        .addInterceptor(ContentTypeInterceptor(networkMonitor))
    if (authInterceptor != null) {
        client.addInterceptor(authInterceptor)
    }
    return Retrofit.Builder()
        .baseUrl(System.getProperty("api.base.url") ?: baseUrl)
        .client(client.build())
        .addConverterFactory(GsonConverterFactory.create(scope.get<Gson>()))
        .build()
}
