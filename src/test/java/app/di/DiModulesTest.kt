@file:OptIn(KoinInternalApi::class)

package app.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import app.config.AppConfig
import app.config.DeviceInfo
import app.config.LocaleConfig
import app.config.TokenProvider
import app.network.AuthInterceptor
import app.player.compose.ScreenComposables
import app.player.compose.createRetrofit
import app.prefs.PreferenceStore
import backend.Backend
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/**
 * Every definition of the app's Koin modules (DiModuleLambda) resolves, under its own type and
 * each type it is bound to, so a factory that hands a constructor the wrong arguments fails here.
 * The settings and auth modules (SetupLambda 8 and 9) and the app module (AppInitializer 0) are not
 * in the build yet: [startModules] gives what they would, on the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DiModulesTest {
    private val backend = Backend()
    private lateinit var koin: Koin

    private val startModules = module {
        single<SharedPreferences> { androidContext().getSharedPreferences("test.prefs", Context.MODE_PRIVATE) }
        single { TokenProvider(get()) }
        single { PreferenceStore(get()) }
        single { Gson() }
        single { DeviceInfo("device") }
        single { AppConfig() }
        single { LocaleConfig("ru") }
        single<Retrofit>(named("RETROFIT_HITTER")) {
            ScreenComposables.createRetrofit(this, "https://api.music.example/api/", AuthInterceptor(get(), get(), get()),
                null, get(), true, false, androidContext(), 10)
        }
    }

    @Before
    fun setUp() {
        System.setProperty("api.base.url", backend.start())
        koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(startModules)
            modules(
                listOf(DiModuleLambda.networkModule, DiModuleLambda.databaseModule, DiModuleLambda.repositoryModule,
                    DiModuleLambda.playerModule, DiModuleLambda.viewModelModule, DiModuleLambda.analyticsModule,
                    DiModuleLambda.downloadsModule).map { module(moduleDeclaration = it) }
            )
        }.koin
    }

    @After
    fun tearDown() {
        stopKoin()
        System.clearProperty("api.base.url")
        backend.stop()
    }

    @Test
    fun `every definition of the modules resolves under each of its types`() {
        val failures = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
            .flatMap { definition -> (listOf(definition.primaryType) + definition.secondaryTypes).map { definition to it } }
            .mapNotNull { (definition, type) ->
                val result = runCatching { koin.get<Any?>(type, definition.qualifier) }
                val value = result.getOrNull()
                when {
                    result.isFailure -> "${type.qualifiedName}: ${result.exceptionOrNull()}"
                    !type.isInstance(value) -> "${type.qualifiedName}: got $value"
                    else -> null
                }
            }
        assertEquals(emptyList<String>(), failures)
        assertTrue(koin.get<app.chart.ApiClient>() is app.remote2.AuthRepository)
    }
}
