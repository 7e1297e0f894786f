/*
 * Serves both as the Koin startup configuration and as the declaration of app-level singletons,
 * depending on the type it is built with. On the startup path (any non-zero type) it receives a
 * KoinApplication, turns on the Android logger, binds the application context and registers the
 * module list. The first entry in that list is a new instance with type 0, which registers
 * AppConfig and LocaleConfig when Koin builds it. Analytics is initialized and an app-open event
 * is logged only after all modules are registered.
 */
package app.bootstrap

import app.analytics.AnalyticsReporter
import app.config.AppConfig
import app.config.LocaleConfig
import app.di.DiModuleLambda
import app.albums.SetupLambda
import kz.brivarix.hitter.HitterApp
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.module.Module
import org.koin.dsl.module

// Type 0 declares the application module; any other type configures Koin and analytics at startup
class AppInitializer(
    private val application: HitterApp,
    private val type: Int
) : (Any?) -> Unit {

    override fun invoke(param: Any?) {

        when (type) {

            0 -> {

                // The cast throws if param is not a Module, so type 0 may only be handed to
                // module(moduleDeclaration = ...).
                val module = param as Module
                module.single<AppConfig> { AppConfig() }
                // The factory lambda calls application.getLocaleConfig() when the singleton is
                // first resolved, not when it is registered.
                module.single<LocaleConfig> { application.getLocaleConfig() }
            }

            else -> {

                // This cast needs a KoinApplication, so non-zero types belong only in the Koin
                // start block.
                val koinApplication = param as KoinApplication
                koinApplication.androidLogger()
                koinApplication.androidContext(application.applicationContext)
                // Each module(...) call runs its declaration lambda at once to build the module,
                // including the type 0 AppInitializer listed first.
                koinApplication.modules(
                    listOf(
                        module(moduleDeclaration = AppInitializer(application, 0)),
                        module(moduleDeclaration = DiModuleLambda.networkModule),
                        module(moduleDeclaration = DiModuleLambda.databaseModule),
                        module(moduleDeclaration = DiModuleLambda.repositoryModule),
                        module(moduleDeclaration = DiModuleLambda.playerModule),
                        module(moduleDeclaration = DiModuleLambda.viewModelModule),
                        module(moduleDeclaration = SetupLambda.settingsModule),
                        module(moduleDeclaration = DiModuleLambda.analyticsModule),
                        module(moduleDeclaration = SetupLambda.authModule),
                        module(moduleDeclaration = DiModuleLambda.downloadsModule)
                    )
                )
                // logAppOpen runs after initialize, so the app-open event is sent through an
                // initialized reporter.
                AnalyticsReporter.initialize(application.applicationContext)
                AnalyticsReporter.logAppOpen()
            }
        }
    }
}
