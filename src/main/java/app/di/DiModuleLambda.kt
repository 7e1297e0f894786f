@file:OptIn(KoinInternalApi::class)

package app.di

import app.analytics.AnalyticsReporter
import app.core.PredicateAdapter
import app.di.hitter.HitterDefinitions
import app.model.Track
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.core.module.dsl.binds
import org.koin.core.module.dsl.withOptions
import scope.RootScopeQualifier
import sg.TrackMessageState

/**
 * The app's Koin modules (kinds 0 to 6), each registering the products of the definition
 * factories under the type they build, and the small lambdas merged with them: 9 and 10 are the
 * track filters of the search queue (disabled tracks) and of downloads (tracks without a stream),
 * any other kind is the root graph of a feature that adds nothing at the root.
 */
class DiModuleLambda(@JvmField val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (kind) {
        in 0..6 -> {
            defineModule(p1 as Module)
            Unit
        }
        9 -> (p1 as Track).isDisabled
        10 -> !(p1 as Track).hasStreamUrl()
        else -> Unit
    }

    fun defineModule(module: Module) {
        when (kind) {
            // Network: connectivity, the network config, the sessions and the backend's remote
            // sources (on the Retrofit client of the auth module).
            0 -> module.run {
                // ServiceDefinition.INSTANCE builds it once ServiceDefinition compiles.
                single(network.NetworkMonitor::class) { scope: Scope, _: Any? -> network.NetworkMonitor(scope.androidContext()) }
                single(app.remote2.TrackListRemote::class, HitterDefinitions(0))
                single(app.remote2.InfoApi::class, HitterDefinitions(1)) withOptions { binds(listOf(app.chart.LocalDataStore::class)) }
                single(app.remote2.SearchRemote::class, HitterDefinitions(2)) withOptions { binds(listOf(app.chart.DataStore::class)) }
                single(app.remote2.PaywallRemoteSource::class, HitterDefinitions(3)) withOptions { binds(listOf(app.chart.CacheStore::class)) }
                single(app.session.SessionManager::class, HitterDefinitions(4))
                single(app.remote2.AuthRepository::class, HitterDefinitions(8)) withOptions { binds(listOf(app.chart.ApiClient::class)) }
                single(app.remote2.TracksApi::class, HitterDefinitions(19))
                single(app.remote2.DetailsApi::class, HitterDefinitions(20))
                single(app.remote2.BannerRemoteSource::class, HitterDefinitions(22))
                single(app.remote2.TrackRepository::class, HitterDefinitions(23)) withOptions { binds(listOf(app.chart.AppSettings::class)) }
                single(app.remote2.PlaylistRemote::class, HitterDefinitions(24)) withOptions { binds(listOf(app.chart.Logger2::class)) }
                single(app.remote2.SubscriptionRemoteSource::class, HitterDefinitions(25)) withOptions { binds(listOf(app.chart.Analytics::class)) }
                single(app.remote2.MusicCatalog::class, HitterDefinitions(26))
            }
            // Database: the downloaded tracks' table and the music cache.
            1 -> module.run {
                single(app.storage.NetworkModule::class, HitterDefinitions.playerDefinition) withOptions { binds(listOf(app.storage.TrackDatabase::class)) }
                single(app.storage.MusicCache::class, HitterDefinitions(5))
            }
            // Repositories and use cases.
            2 -> module.run {
                // ServiceDefinition 1 and 2 build them once ServiceDefinition compiles.
                single(app.playlist.events.ConnectivityMonitor::class) { _: Any?, _: Any? -> app.playlist.events.ConnectivityMonitor() }
                single(app.playlist.events.EventDispatcher::class) { _: Any?, _: Any? -> app.playlist.events.EventDispatcher() }
            }
            // Playback: the queue, the server connection, the player and its data sources.
            3 -> module.run {
                single(TrackMessageState::class) { _: Any?, _: Any? -> TrackMessageState() }
                single(playback.ShuffleStore::class) { scope: Scope, _: Any? -> playback.ShuffleStore(scope.androidContext()) } withOptions {
                    binds(listOf(app.net.Network::class))
                }
            }
            // View models, and the features' navigation (each also bound to the interface other
            // features look it up by).
            4 -> module.run {
                // DefinitionLambda(18) builds it once DefinitionLambda compiles.
                viewModel(activity.AppViewModel::class) { scope: Scope, _: Any? -> activity.AppViewModel(scope.get()) }
            }
            // Analytics.
            5 -> module.run {
                // The app's one reporter serves every tracking interface its users ask for.
                single(AnalyticsReporter::class) { _: Any?, _: Any? -> AnalyticsReporter } withOptions {
                    binds(listOf(tracking.FeatureFlags::class, tracking.ModelStore::class, tracking.ContextHolder::class))
                }
            }
            // Downloads: the downloader, the download cache and its data sources.
            else -> module.run {
            }
        }
    }

    /** A definition built once and kept (Koin's single) under [type]. */
    private fun Module.single(type: KClass<*>, definition: (Nothing, Nothing) -> Any?): KoinDefinition<Any?> {
        val factory = SingleInstanceFactory(bean(type, definition, Kind.Singleton))
        indexPrimaryType(factory)
        return KoinDefinition(this, factory)
    }

    /** A view model: a new one for every request (Koin's viewModel is a factory). */
    private fun Module.viewModel(type: KClass<*>, definition: (Nothing, Nothing) -> Any?) {
        indexPrimaryType(FactoryInstanceFactory(bean(type, definition, Kind.Factory)))
    }

    @Suppress("UNCHECKED_CAST")
    private fun bean(type: KClass<*>, definition: (Nothing, Nothing) -> Any?, kind: Kind): BeanDefinition<Any?> =
        BeanDefinition(RootScopeQualifier.ROOT, type, null, definition as Definition<Any?>, kind)

    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmField val networkModule = DiModuleLambda(0) as Module.() -> Unit
        @JvmField val databaseModule = DiModuleLambda(1) as Module.() -> Unit
        @JvmField val repositoryModule = DiModuleLambda(2) as Module.() -> Unit
        @JvmField val playerModule = DiModuleLambda(3) as Module.() -> Unit
        @JvmField val viewModelModule = DiModuleLambda(4) as Module.() -> Unit
        @JvmField val analyticsModule = DiModuleLambda(5) as Module.() -> Unit
        @JvmField val downloadsModule = DiModuleLambda(6) as Module.() -> Unit

        /** Drops the tracks that may not be played from a search queue. */
        @JvmField val variant9 = PredicateAdapter(0, DiModuleLambda(9))

        /** Drops the tracks that got no stream address from a download batch. */
        @JvmField val removalFilter = PredicateAdapter(1, DiModuleLambda(10))

        /** The root graph of a feature whose screens all live in its nested graph. */
        @JvmField val variant20 = DiModuleLambda(20)
    }
}
