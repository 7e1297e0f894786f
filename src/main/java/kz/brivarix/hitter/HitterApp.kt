package kz.brivarix.hitter

import app.analytics.AnalyticsReporter
import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class HitterApp : Application() {

    override fun onCreate() {
        super.onCreate()

        // Starts Koin before any activity or service is created, so their inject() delegates can
        // resolve.
        startKoin {
            androidContext(this@HitterApp)
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        AnalyticsReporter.clearAnalytics(applicationContext)
    }
}
