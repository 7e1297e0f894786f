/*
 * Builds one dependency object per call from a Koin scope, and a fixed integer chosen at
 * construction decides which class is made. invoke takes the scope and a parameter holder and
 * passes both to create, where each when branch fetches constructor arguments and returns the new
 * object. The first argument of each branch comes from Helpers.resolveDependency, which is the
 * only call that receives the parameter holder. Any further arguments are looked up in the scope
 * by class. The index never changes after construction and no other state is kept, so one instance
 * can serve repeated calls.
 */
package app.di2

import scope.get
import android.content.Context
import android.content.res.Resources
import app.chart.ApiClient
import app.chart.AppSettings
import app.chart.CacheStore
import app.chart.DataStore
import app.chart.LocalDataStore
import app.content.ContentPair
import app.core.AnalyticsHolder
import app.core.DownloadedTrackReporter
import app.core.FetchResultLoader
import app.core.ResourcesHolder
import app.core.SourceResources
import app.core.TaggedHolder
import app.core.TrackRepository2
import app.data.source.CatalogSource
import app.data.source.ChartSource
import app.data.source.LikedGenresSyncUseCase
import app.data.source.SourceHolderC
import app.dispatch.TrackListRouter
import app.flow.SyncRequestHandler
import app.flow.collect2.ProductHolder
import app.playback.PlaybackDataHolder
import app.playback.ServiceInvoker
import app.playback.ServiceQuerier
import app.playback.ServiceTextInvoker
import app.playlist.events.ConnectivityMonitor
import app.playlist.events.EventDispatcher
import app.remote2.DetailsApi
import app.remote2.MusicCatalog
import app.remote2.TrackListRemote
import app.session2.GatewayHolder
import app.session2.RepositoryHolder
import app.session2.SessionRepository
import app.session2.SessionStore
import adapter.ApiAdapter
import helpers.Helpers
import app.sync.DataCoordinator
import app.sync.DataStoreCache
import app.sync.DataSyncer
import kotlin.Function2 as BinaryFunction
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope as KoinScope
import org.koin.core.parameter.ParametersHolder as KoinParams
import tracking.ModelStore
import tracking.FeatureFlags
import result.MediaRepository

// Single-definition factory; the index selects which dependency is built.
class ServiceFactory(@JvmField val index: Int) : Lambda<Any>(2), BinaryFunction<KoinScope, KoinParams, Any> {

    /**
     * Returns a freshly built object on every call, and nothing is cached here. Lookups run in
     * source order, and a wrong or null result fails its `as` cast with an exception, so a failure
     * stops the later lookups and no object is returned.
     */
    fun create(`$this$single`: KoinScope, it: KoinParams): Any {
        // Branches match by value, not position, so index 5 sitting after 26 changes nothing. For
        // example, ServiceFactory(7) fetches AppSettings, Resources and ConnectivityMonitor and
        // returns TrackRepository2, while an index with no branch of its own, such as 29 or -1,
        // lands in else.
        return when (index) {
            0 -> {
                // Sets the pattern for the first argument in every branch: the scope, the
                // parameter holder, their names as strings, the Java class and two nulls go to
                // Helpers.resolveDependency, and the result is cast to the expected type.
                val musicCatalog = Helpers.resolveDependency(`$this$single`, "\$this\$single", it, "it", MusicCatalog::class.java, null, null) as MusicCatalog
                ServiceInvoker(musicCatalog)
            }
            1 -> {
                val trackListRemote = Helpers.resolveDependency(`$this$single`, "\$this\$single", it, "it", TrackListRemote::class.java, null, null) as TrackListRemote
                TrackListRouter(trackListRemote)
            }
            2 -> {
                val musicCatalog = Helpers.resolveDependency(`$this$single`, "\$this\$single", it, "it", MusicCatalog::class.java, null, null) as MusicCatalog
                SourceHolderC(musicCatalog)
            }
            4 -> {
                val apiClient = Helpers.resolveDependency(`$this$single`, "\$this\$single", it, "it", ApiClient::class.java, null, null) as ApiClient
                // Later arguments skip Helpers and go straight to the scope by Kotlin class, with
                // null in the other two places, so the parameter holder `it` never reaches them.
                val resources = `$this$single`.get(null, Resources::class, null) as Resources
                ApiAdapter(apiClient, resources)
            }
            6 -> {
                val appSettings = Helpers.resolveDependency(`$this$single`, "\$this\$single", it, "it", AppSettings::class.java, null, null) as AppSettings
                val resources = `$this$single`.get(null, Resources::class, null) as Resources
                SourceResources(appSettings, resources)
            }
            7 -> {
                val appSettings = Helpers.resolveDependency(`$this$single`, "\$this\$single", it, "it", AppSettings::class.java, null, null) as AppSettings
                val resources = `$this$single`.get(null, Resources::class, null) as Resources
                // ConnectivityMonitor also comes from the scope here, so TrackRepository2 gets two
                // scope lookups after the Helpers-resolved AppSettings.
                val connectivityMonitor = `$this$single`.get(null, ConnectivityMonitor::class, null) as ConnectivityMonitor
                TrackRepository2(appSettings, resources, connectivityMonitor)
            }
            9 -> {
                val musicCatalog = Helpers.resolveDependency(`$this$single`, "\$this\$single", it, "it", MusicCatalog::class.java, null, null) as MusicCatalog
                CatalogSource(musicCatalog)
            }
            10 -> {
                val musicCatalog = Helpers.resolveDependency(`$this$single`, "\$this\$single", it, "it", MusicCatalog::class.java, null, null) as MusicCatalog
                ChartSource(musicCatalog)
            }
            11 -> {
                val cacheStore = Helpers.resolveDependency(`$this$single`, "\$this\$single", it, "it", CacheStore::class.java, null, null) as CacheStore
                GatewayHolder(cacheStore)
            }
            13 -> {
                val cacheStore = Helpers.resolveDependency(`$this$single`, "\$this\$single", it, "it", CacheStore::class.java, null, null) as CacheStore
                val resources = `$this$single`.get(null, Resources::class, null) as Resources
                SessionStore(cacheStore, resources)
            }
            14 -> {
                val cacheStore = Helpers.resolveDependency(`$this$single`, "\$this\$single", it, "it", CacheStore::class.java, null, null) as CacheStore
                val localDataStore = `$this$single`.get(null, LocalDataStore::class, null) as LocalDataStore
                val connectivityMonitor = `$this$single`.get(null, ConnectivityMonitor::class, null) as ConnectivityMonitor
                SyncRequestHandler(cacheStore, localDataStore, connectivityMonitor)
            }
            15 -> {
                // Context is the Helpers-resolved argument in this branch, so only the Context
                // lookup sees the parameter holder, and the remaining six come from the scope.
                val context = Helpers.resolveDependency(`$this$single`, "\$this\$single", it, "it", Context::class.java, null, null) as Context
                val contentPair = `$this$single`.get(null, ContentPair::class, null) as ContentPair
                val apiClient = `$this$single`.get(null, ApiClient::class, null) as ApiClient
                val localDataStore = `$this$single`.get(null, LocalDataStore::class, null) as LocalDataStore
                val mediaRepository = `$this$single`.get(null, MediaRepository::class, null) as MediaRepository
                val cacheStore = `$this$single`.get(null, CacheStore::class, null) as CacheStore
                val connectivityMonitor = `$this$single`.get(null, ConnectivityMonitor::class, null) as ConnectivityMonitor
                // All seven lookups must succeed before SessionRepository is constructed, and a
                // failure in any of them aborts the branch.
                SessionRepository(context, contentPair, apiClient, localDataStore, mediaRepository, cacheStore, connectivityMonitor)
            }
            16 -> {
                // LocalDataStore arrives through Helpers here, while branches 14 and 15 fetch it
                // from the scope directly, so the same type reaches its constructor by a different
                // route depending on the index.
                val localDataStore = Helpers.resolveDependency(`$this$single`, "\$this\$single", it, "it", LocalDataStore::class.java, null, null) as LocalDataStore
                val connectivityMonitor = `$this$single`.get(null, ConnectivityMonitor::class, null) as ConnectivityMonitor
                RepositoryHolder(localDataStore, connectivityMonitor)
            }
            17 -> {
                // Branches 17, 18 and 20 take the same two inputs, a DataStore through Helpers and
                // an EventDispatcher from the scope, and differ only in the class built:
                // DataSyncer, DataStoreCache or DataCoordinator.
                val dataStore = Helpers.resolveDependency(`$this$single`, "\$this\$single", it, "it", DataStore::class.java, null, null) as DataStore
                val eventDispatcher = `$this$single`.get(null, EventDispatcher::class, null) as EventDispatcher
                DataSyncer(dataStore, eventDispatcher)
            }
            18 -> {
                val dataStore = Helpers.resolveDependency(`$this$single`, "\$this\$single", it, "it", DataStore::class.java, null, null) as DataStore
                val eventDispatcher = `$this$single`.get(null, EventDispatcher::class, null) as EventDispatcher
                DataStoreCache(dataStore, eventDispatcher)
            }
            19 -> {
                val modelStore = Helpers.resolveDependency(`$this$single`, "\$this\$single", it, "it", ModelStore::class.java, null, null) as ModelStore
                ProductHolder(modelStore)
            }
            20 -> {
                val dataStore = Helpers.resolveDependency(`$this$single`, "\$this\$single", it, "it", DataStore::class.java, null, null) as DataStore
                val eventDispatcher = `$this$single`.get(null, EventDispatcher::class, null) as EventDispatcher
                DataCoordinator(dataStore, eventDispatcher)
            }
            21 -> {
                // Branches 21, 22 and 23 each wrap a single DetailsApi, building
                // PlaybackDataHolder, ServiceTextInvoker and ServiceQuerier respectively.
                val detailsApi = Helpers.resolveDependency(`$this$single`, "\$this\$single", it, "it", DetailsApi::class.java, null, null) as DetailsApi
                PlaybackDataHolder(detailsApi)
            }
            22 -> {
                val detailsApi = Helpers.resolveDependency(`$this$single`, "\$this\$single", it, "it", DetailsApi::class.java, null, null) as DetailsApi
                ServiceTextInvoker(detailsApi)
            }
            23 -> {
                val detailsApi = Helpers.resolveDependency(`$this$single`, "\$this\$single", it, "it", DetailsApi::class.java, null, null) as DetailsApi
                ServiceQuerier(detailsApi)
            }
            24 -> {
                val trackListRemote = Helpers.resolveDependency(`$this$single`, "\$this\$single", it, "it", TrackListRemote::class.java, null, null) as TrackListRemote
                // Like index 1, this builds from a single TrackListRemote, so both branches depend
                // on the same remote type.
                LikedGenresSyncUseCase(trackListRemote)
            }
            25 -> {
                val appSettings = Helpers.resolveDependency(`$this$single`, "\$this\$single", it, "it", AppSettings::class.java, null, null) as AppSettings
                FetchResultLoader(appSettings)
            }
            26 -> {
                val appSettings = Helpers.resolveDependency(`$this$single`, "\$this\$single", it, "it", AppSettings::class.java, null, null) as AppSettings
                val resources = `$this$single`.get(null, Resources::class, null) as Resources
                ResourcesHolder(appSettings, resources)
            }
            // Index 5 takes the same inputs as 6 and 26, AppSettings through Helpers plus
            // Resources from the scope, and builds AnalyticsHolder.
            5 -> {
                val appSettings = Helpers.resolveDependency(`$this$single`, "\$this\$single", it, "it", AppSettings::class.java, null, null) as AppSettings
                val resources = `$this$single`.get(null, Resources::class, null) as Resources
                AnalyticsHolder(appSettings, resources)
            }
            27 -> {
                val appSettings = Helpers.resolveDependency(`$this$single`, "\$this\$single", it, "it", AppSettings::class.java, null, null) as AppSettings
                val eventDispatcher = `$this$single`.get(null, EventDispatcher::class, null) as EventDispatcher
                TaggedHolder(appSettings, eventDispatcher)
            }
            // 3, 8, 12 and 28 build R8 bags that stay out of the build: see ServiceFactory.lib.kt.
            3, 8, 12, 28 -> throw IllegalArgumentException("ServiceFactory $index is left out of the build")
            else -> {
                // Reached for every index not named above, including negative numbers and anything
                // past 28, so an out-of-range index yields a DownloadedTrackReporter rather than
                // an error. Indexes 3, 8, 12 and 28 never get here because the branch just above
                // throws for them first.
                val appSettings = Helpers.resolveDependency(`$this$single`, "\$this\$single", it, "it", AppSettings::class.java, null, null) as AppSettings
                DownloadedTrackReporter(appSettings)
            }
        }
    }

    /**
     * Implements the two-argument function type declared on the class and forwards straight to
     * create, so any change to what gets built belongs in create.
     */
    override fun invoke(`$this$single`: KoinScope, it: KoinParams): Any {
        return create(`$this$single`, it)
    }
}
