/*
 * Builds one of four objects for a Koin single definition, chosen by the factory's index. Each
 * branch pulls its inputs from the Koin scope, some through Helpers.resolveDependency (given the
 * scope, the parameters and their names) and some straight through get, then passes them to a
 * constructor. An index other than 3, 8, 12 or 28 throws IllegalArgumentException naming that
 * index.
 */
package app.di2

import app.core.AnalyticsHolder
import app.core.ObjectProvider
import app.dispatch.ResponseRouter
import app.flow.collect2.WrapperHandle
import app.session2.SessionBridge
import scope.get
import android.content.res.Resources
import app.chart.AppSettings
import app.playlist.events.ConnectivityMonitor
import app.playlist.events.EventDispatcher
import helpers.Helpers
import org.koin.core.scope.Scope as KoinScope
import org.koin.core.parameter.ParametersHolder as KoinParams
import tracking.FeatureFlags

/**
 * The branches of ServiceFactory.create that build R8-merged bags of library internals (ResponseRouter,
 * WrapperHandle, SessionBridge, ObjectProvider), moved here with their
 * lines unchanged; left out of the build (build-excludes.txt).
 */
internal fun ServiceFactory.createBag(`$this$single`: KoinScope, it: KoinParams): Any {
        // The index alone picks the product. For example, index 12 resolves a ConnectivityMonitor
        // and wraps it in a SessionBridge.
        return when (index) {
            3 -> {
                val appSettings = Helpers.resolveDependency(`$this$single`, "\$this\$single", it, "it", AppSettings::class.java, null, null) as AppSettings
                val resources = `$this$single`.get(null, Resources::class, null) as Resources
                ResponseRouter(appSettings, resources)
            }
            8 -> {
                val featureFlags = Helpers.resolveDependency(`$this$single`, "\$this\$single", it, "it", FeatureFlags::class.java, null, null) as FeatureFlags
                WrapperHandle(featureFlags)
            }
            12 -> {
                val connectivityMonitor = Helpers.resolveDependency(`$this$single`, "\$this\$single", it, "it", ConnectivityMonitor::class.java, null, null) as ConnectivityMonitor
                SessionBridge(connectivityMonitor)
            }
            28 -> {
                // Index 28 uses both lookups: AppSettings comes through the helper, which also
                // gets the parameters, while EventDispatcher comes from the scope alone, with no
                // qualifier.
                val appSettings = Helpers.resolveDependency(`$this$single`, "\$this\$single", it, "it", AppSettings::class.java, null, null) as AppSettings
                val eventDispatcher = `$this$single`.get(null, EventDispatcher::class, null) as EventDispatcher
                ObjectProvider(appSettings, eventDispatcher)
            }
            else -> throw IllegalArgumentException("ServiceFactory $index")
        }
}
