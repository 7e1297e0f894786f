package app.remote2

import android.content.Context
import app.api.AuthApi
import app.config.DeviceInfo
import app.config.LocaleConfig
import app.config.TokenProvider
import app.network.AuthInterceptor
import app.player.compose.ScreenComposables
import app.player.compose.createRetrofit
import app.prefs.PreferenceStore
import backend.Backend
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import network.NetworkMonitor
import org.koin.core.annotation.KoinInternalApi
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment

/**
 * The backend stand-in with a subscriber logged in by one-time password through [AuthRepository],
 * and the app's Retrofit clients from createRetrofit: [retrofit] sends the saved token through
 * AuthInterceptor, [noAuth] sends none. With [unconfinedMain], view-model coroutines run at once on
 * the test's thread until [stop].
 */
class LoggedInBackend(val phone: String = "77011234567", private val unconfinedMain: Boolean = false) {
    val backend = Backend()
    val context: Context = RuntimeEnvironment.getApplication()
    val prefs = context.getSharedPreferences("session", Context.MODE_PRIVATE)
    val tokens = TokenProvider(prefs)
    @OptIn(KoinInternalApi::class)
    private val scope = koinApplication {
        modules(module { single { NetworkMonitor(context) }; single { Gson() } })
    }.koin.scopeRegistry.rootScope
    private val url = backend.start()
    val noAuth = retrofit(null)
    val retrofit = retrofit(AuthInterceptor(tokens, LocaleConfig("en"), scope.get()))
    val auth = AuthRepository(noAuth.create(AuthApi::class.java), tokens, PreferenceStore(prefs))

    init {
        if (unconfinedMain) Dispatchers.setMain(Dispatchers.Unconfined)
        runBlocking {
            auth.requestOtp(phone)
            auth.saveSession(phone, backend.state.lastCode(phone)!!)
        }
    }

    private fun retrofit(interceptor: AuthInterceptor?) =
        ScreenComposables.createRetrofit(scope, url, interceptor, null, DeviceInfo("device"), true, false, context, 0)

    inline fun <reified T> api(): T = retrofit.create(T::class.java)

    fun stop() {
        // Main first: a request that fails once the backend stops must not resume while Main is being reset.
        if (unconfinedMain) Dispatchers.resetMain()
        backend.stop()
    }
}
