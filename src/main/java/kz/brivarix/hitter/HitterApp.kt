/*
 * Starts Koin through AppInitializer when the process starts, and clears analytics in onTerminate.
 */
package kz.brivarix.hitter

import app.analytics.AnalyticsReporter
import android.app.Application
import app.bootstrap.AppInitializer
import app.config.LocaleConfig
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class HitterApp : Application() {

    override fun onCreate() {
        super.onCreate()

        // Runs before any activity or service is created, so their lazy inject() properties find
        // the Koin graph already started.
        startKoin {
            AppInitializer(this@HitterApp, 1).invoke(this)
        }
    }

    /** The language the system runs in, sent with every request. */
    fun getLocaleConfig(): LocaleConfig = LocaleConfig(resources.configuration.locales[0].language)

    override fun onTerminate() {
        super.onTerminate()
        AnalyticsReporter.clearAnalytics(applicationContext)
    }
}
