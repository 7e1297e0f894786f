/*
 * Defines one function object whose integer kind selects what it does. Most kinds treat the two
 * arguments as a Koin scope and parameters and return a dependency such as shared preferences, a
 * Gson serializer, configuration, an environment store, a Retrofit client or a navigation or store
 * object. Kinds 0 and 1 act as coroutine-context fold steps, kind 2 logs a deep-link error and
 * kind 13 is a composable body. invoke dispatches on kind and forwards 9 to 12 and everything
 * above 14 to createService or createRepository, whose lookups need the requested types to be
 * resolvable in the scope.
 */
package modules

import analytics.AnalyticsTracker
import app.albums.RootGraphNavigatorFactory
import androidx.compose.runtime.Composer
import app.compose.lambda.ComposerImpl
import app.navigation3.DefaultNavGraphProvider
import app.navigation.MainNavigatorProvider
import app.prefetch.DefaultNavigatorFactory
import app.profile.ProfileController
import app.tabs.TabsNavigatorProvider
import cache.LocalCache
import compilations.CompilationRepository
import navigation.ComposeNavigatorFactory
import playlists.navigation.PlaylistsNavigatorProvider
import queue.PlayerQueue
import session.SessionStore
import tracing.ComposerKt
import ui.actions.ActionDispatcher
import app.config.AppConfig
import app.config.DeviceInfo
import app.config.LocaleConfig
import app.config.TokenProvider
import app.config2.EnvironmentStore
import retrofit2.Retrofit as HitterApi
import app.network.AuthInterceptor
import app.player.compose.ScreenComposables
import app.player.compose.createRetrofit
import app.textfield.KoinModuleKt
import helpers.Helpers.resolveDependency
import network.NetworkMonitor
import org.koin.core.parameter.ParametersHolder as KoinParams
import preferences.PreferencesStore
import app.prefs.PreferenceStore as HitterRepository
import org.koin.core.scope.Scope as KoinScope
import scope.get
import com.google.gson.Gson as Serializer
import app.prefs.PreferenceStore
import support.SharedHelpers
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import android.content.SharedPreferences
import android.provider.Settings
import android.util.Log

/**
 * Extends Lambda with arity 2 so it can be passed wherever a two-argument function is expected;
 * kind is fixed at construction and decides the behaviour of every call.
 */
class ModuleDefinition(@JvmField val kind: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * Kinds 9, 12 and 15 and above have no preset here, so they need an instance constructed with
     * that kind.
     */
    companion object {
        @JvmField
        val NOOP_CALLBACK = ModuleDefinition(0)

        @JvmField
        val PASSTHROUGH = ModuleDefinition(1)

        @JvmField
        val DEEP_LINK_ERROR_LOGGER = ModuleDefinition(2)

        @JvmField
        val PREFERENCES_PROVIDER = ModuleDefinition(3)

        @JvmField
        val ANALYTICS_STORE = ModuleDefinition(4)

        @JvmField
        val CONFIG_PROVIDER = ModuleDefinition(5)

        @JvmField
        val RESOURCES_PROVIDER = ModuleDefinition(6)

        @JvmField
        val SETTINGS_REPOSITORY = ModuleDefinition(7)

        @JvmField
        val DEVICE_ID_PROVIDER = ModuleDefinition(8)

        @JvmField
        val REMOTE_REPOSITORY = ModuleDefinition(10)

        @JvmField
        val DEFAULT_REPOSITORY = ModuleDefinition(11)

        @JvmField
        val COMPOSABLE_LAMBDA = ModuleDefinition(13)

        @JvmField
        val NETWORK_CONFIG_PROVIDER = ModuleDefinition(14)
    }


    /**
     * Only kinds 9, 12 and 15 to 28 have their own branch; any other kind, e.g. 29 or -1, yields a
     * RootGraphNavigatorFactory. Kinds 9 and 12 both wrap the scope's SharedPreferences, one in a
     * TokenProvider and one in a PreferenceStore.
     */
    fun createService(scope: KoinScope, params: KoinParams): Any {
        return when (kind) {
            9 -> {
                // The cast requires a non-null SharedPreferences from the lookup; a null result
                // fails here.
                val prefs = resolveDependency(
                    scope,
                    "\$this\$single",
                    params,
                    "it",
                    SharedPreferences::class.java,
                    null,
                    null
                ) as SharedPreferences
                TokenProvider(prefs)
            }
            12 -> {
                val prefs = resolveDependency(
                    scope,
                    "\$this\$single",
                    params,
                    "it",
                    SharedPreferences::class.java,
                    null,
                    null
                ) as SharedPreferences
                PreferenceStore(prefs)
            }
            15 -> TabsNavigatorProvider()
            16 -> PlaylistsNavigatorProvider()
            17 -> ProfileController()
            18 -> DefaultNavigatorFactory()
            19 -> CompilationRepository()
            20 -> LocalCache()
            21 -> DefaultNavGraphProvider()
            22 -> SessionStore()
            23 -> PlayerQueue()
            24 -> ComposeNavigatorFactory()
            25 -> AnalyticsTracker()
            26 -> MainNavigatorProvider()
            27 -> LocalCache()
            28 -> ActionDispatcher()
            else -> RootGraphNavigatorFactory()
        }
    }

    /**
     * Kind 10 builds a client for the current environment's primary url with an AuthInterceptor;
     * every other kind uses the fallback url and the preference store instead of an interceptor.
     * invoke routes only 10 and 11 here.
     */
    fun createRepository(scope: KoinScope, params: KoinParams): HitterApi {
        return when (kind) {
            10 -> {
                val config = resolveDependency(
                    scope,
                    "\$this\$single",
                    params,
                    "it",
                    AppConfig::class.java,
                    null,
                    null
                ) as AppConfig
                val environmentStore = scope.get(null, EnvironmentStore::class, null) as EnvironmentStore
                // The url is read once here and passed on as a plain value.
                val baseUrl = environmentStore.getCurrentEnvironment().url
                val tokenProvider = scope.get(null, TokenProvider::class, null) as TokenProvider
                val localeConfig = scope.get(null, LocaleConfig::class, null) as LocaleConfig
                val networkMonitor = scope.get(null, NetworkMonitor::class, null) as NetworkMonitor
                // The interceptor takes token, locale and network state, so all three types must
                // be resolvable in the scope before this definition runs.
                val authInterceptor = AuthInterceptor(tokenProvider, localeConfig, networkMonitor)
                val deviceInfo = scope.get(null, DeviceInfo::class, null) as DeviceInfo

                // The Android context comes from the scope, and the client flags come from the
                // AppConfig resolved above.
                ScreenComposables.createRetrofit(
                    scope,
                    baseUrl,
                    authInterceptor,
                    null,
                    deviceInfo,
                    config.safeClient,
                    config.logRequests,
                    SharedHelpers.androidContext(scope),
                    10
                )
            }

            else -> {
                val config = resolveDependency(
                    scope,
                    "\$this\$single",
                    params,
                    "it",
                    AppConfig::class.java,
                    null,
                    null
                ) as AppConfig
                val environmentStore = scope.get(null, EnvironmentStore::class, null) as EnvironmentStore
                val fallbackUrl = environmentStore.getCurrentEnvironment().fallbackUrl
                val repository = scope.get(null, HitterRepository::class, null) as HitterRepository
                val deviceInfo = scope.get(null, DeviceInfo::class, null) as DeviceInfo

                ScreenComposables.createRetrofit(
                    scope,
                    fallbackUrl,
                    null,
                    repository,
                    deviceInfo,
                    config.safeClient,
                    config.logRequests,
                    SharedHelpers.androidContext(scope),
                    6
                )
            }
        }
    }

    /**
     * Each branch casts p1 and p2 to the types its kind expects, so calling with another kind's
     * arguments throws ClassCastException.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            // Context fold step that yields no element.
            0 -> {
                // p1 goes only through KoinModuleKt.checkCast and p2 only through its cast;
                // whatever they hold, the result is null.
                KoinModuleKt.checkCast(p1)
                p2 as CoroutineContext.Element?
                null
            }

            // Context fold step that keeps the accumulated state.
            1 -> {
                // Returns p1 unchanged, so folding with this step leaves the starting state as the
                // result.
                val state = p1 as ContextState?
                p2 as CoroutineContext.Element?
                state
            }

            2 -> {
                // The error must be a non-null String while the referrer may be null, which then
                // prints as null in the message.
                val error = p1 as String
                val referrer = p2 as String?
                Log.d(
                    "debug",
                    "HitterAnalytics.Activity.activityCreated().requestDeferredDeepLink error = $error, referrer = $referrer"
                )
                Unit
            }

            3 -> {
                val scope = p1 as KoinScope
                val params = p2 as KoinParams
                // The file name is the package name plus .prefs, e.g. package com.example.app
                // gives com.example.app.prefs; mode 0 is Context.MODE_PRIVATE.
                val key = SharedHelpers.androidContext(scope).packageName + ".prefs"
                SharedHelpers.androidContext(scope).getSharedPreferences(key, 0)
            }

            4 -> {
                val scope = p1 as KoinScope
                val params = p2 as KoinParams
                // Needs a SharedPreferences and a Gson to be resolvable in the scope, the types
                // that kinds 3 and 5 produce.
                val prefs = scope.get(null, SharedPreferences::class, null) as SharedPreferences
                val serializer = scope.get(null, Serializer::class, null) as Serializer
                PreferencesStore(prefs, serializer)
            }

            5 -> {
                val scope = p1 as KoinScope
                val params = p2 as KoinParams
                // A new Gson is built on every invocation; whether it is reused depends on how the
                // definition is registered.
                Serializer()
            }

            6 -> {
                val scope = p1 as KoinScope
                val params = p2 as KoinParams
                SharedHelpers.androidContext(scope).resources
            }

            7 -> {
                val scope = p1 as KoinScope
                val params = p2 as KoinParams
                val config = resolveDependency(
                    scope,
                    "\$this\$single",
                    params,
                    "it",
                    AppConfig::class.java,
                    null,
                    null
                ) as AppConfig
                val prefs = scope.get(null, SharedPreferences::class, null) as SharedPreferences
                val serializer = scope.get(null, Serializer::class, null) as Serializer
                // Passes config.environment together with the same preferences and serializer
                // types that kind 4 uses.
                EnvironmentStore(config.environment, prefs, serializer)
            }

            8 -> {
                val scope = p1 as KoinScope
                val params = p2 as KoinParams
                val resolver = SharedHelpers.androidContext(scope)
                // ANDROID_ID is read from secure settings through the context's content resolver;
                // Settings.Secure.getString can return null, and DeviceInfo then receives that
                // null.
                val androidId = Settings.Secure.getString(
                    resolver.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
                DeviceInfo(androidId)
            }

            9 -> createService(
                p1 as KoinScope,
                p2 as KoinParams
            )

            10 -> createRepository(
                p1 as KoinScope,
                p2 as KoinParams
            )

            // Kinds 10 and 11 both reach createRepository, which tells them apart by kind: 10 gets
            // the primary url and 11 the fallback.
            11 -> createRepository(
                p1 as KoinScope,
                p2 as KoinParams
            )

            12 -> createService(
                p1 as KoinScope,
                p2 as KoinParams
            )

            13 -> {
                val composer = p1 as Composer
                // Masking with 0xb keeps bits 0, 1 and 3 of the changed flags; exactly 2 lets a
                // skipping composer jump to the group's end, e.g. 2 and 0xb is 2 so it may skip,
                // while 3 and 0xb is 3 so the body always runs.
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Trace start and end are both guarded by the same check, so they stay paired
                // around the content call.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        493815617,
                        "com.example.app.ComposableSingletons\$AppActivityKt.lambda-1.<anonymous> (AppActivity.kt:34)"
                    )
                }
                // Renders the app content with changed flags 0.
                SharedHelpers.appContent(composer, 0)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                Unit
            }

            14 -> {
                val scope = p1 as KoinScope
                val params = p2 as KoinParams
                // A fresh AppConfig is built and logged through its toString on each call, and
                // that same instance is returned.
                val config = AppConfig()
                Log.d("NETWORK_CONFIG", config.toString())
                config
            }

            else -> createService(p1 as KoinScope, p2 as KoinParams)
        }
    }
}
