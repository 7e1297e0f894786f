/*
 * Builds the objects behind dependency-injection definitions. One class serves every definition,
 * and the integer moduleId fixed at construction decides which object each call creates. The
 * container calls invoke with a scope and parameters; invoke handles id 0 itself and passes every
 * other id to createDefinition. Definitions with dependencies resolve them from the same scope by
 * class, so an object built here can feed another: ids 13, 14, 23 and 24 take whichever
 * EventDispatcher the scope holds, which may be the one id 2 builds. Each call constructs a new
 * object.
 */
package app.di2

import scope.get
import android.content.Context
import android.content.res.Resources
import app.chart.ApiClient
import app.chart.Analytics
import app.chart.DataStore
import app.chart.Logger2
import app.core.SafeRequestRunner
import app.core.TrackPageFetcher
import app.datastore.DataStoreCache
import app.datastore.DataStoreRepo
import app.datastore.DataStoreSync
import app.datastore.DataStoreWithEvents
import app.datastore.DataStoreWrapper
import app.playlist.events.ConnectivityMonitor
import app.playlist.events.EventDispatcher
import app.events.PlaylistEventSource
import app.events.PlaylistEvents
import app.genre.remote.ArtistPageFetcher
import app.genre.remote.ApiHolder
import app.genre.remote.CompilationPageFetcher
import app.genre.remote.GenrePageFetcher
import app.genre.remote.ServiceHolder as GenreServiceHolder
import app.genre.remote.TrackPageFetcher as GenreTrackPageFetcher
import org.koin.core.parameter.ParametersHolder as KoinParams
import app.remote2.MusicCatalog
import app.remote2.TrackListRemote
import app.remote2.TracksApi
import app.hitter.remote.CallRepository
import app.hitter.remote.DataBundle
import app.hitter.remote.RegistrationRepository
import app.hitter.remote.SourceHolder
import app.hitter.remote.VerificationRepository
import app.resource.ResourceDispatcher
import org.koin.core.scope.Scope as KoinScope
import app.data.source.SourceHolderB
import app.data.source.SourceHolderC
import app.state.StateStore
import app.wiring.ServiceHolder
import network.NetworkMonitor

// moduleId selects which definition this instance creates.
class ServiceDefinition(@JvmField val moduleId: Int) : (KoinScope, KoinParams) -> Any {
    /**
     * Entry point the container calls. Only id 0 is matched here, building a NetworkMonitor from
     * the scope's Context; any other id falls through to createDefinition, so this when needs just
     * the one branch.
     */
    override fun invoke(scope: KoinScope, params: KoinParams): Any {
        return when (moduleId){
            0 ->{
                NetworkMonitor(scope.get(null, Context::class, null) as Context)
            }
            else -> createDefinition(scope, params)
        }
    }

    companion object {
        /**
         * Shared instance for id 0, so callers that need the NetworkMonitor definition can reuse
         * one object instead of constructing ServiceDefinition(0) each time.
         */
        @JvmField
        val INSTANCE = ServiceDefinition(0)
    }

    /**
     * Maps every id other than those handled in invoke to its object. Branch order does not matter
     * because the ids are distinct constants. Each dependency is resolved by class with no
     * qualifier and no parameters, then cast with as, which throws ClassCastException if the scope
     * returns an object of another type.
     */
    fun createDefinition(scope: KoinScope, params: KoinParams): Any {
        return when (moduleId) {
            1 -> {
                // Ids 1 to 5 need nothing from the scope and build their objects with no-argument
                // constructors.
                ConnectivityMonitor()
            }

            2 -> {
                EventDispatcher()
            }

            3 -> {
                PlaylistEvents()
            }

            4 -> {
                StateStore()
            }

            5 -> {
                PlaylistEventSource()
            }

            6 -> {
                // Ids 6 and 7 both take the MusicCatalog but build different holders:
                // SourceHolderB here and SourceHolderC under id 7.
                val catalog = scope.get(null, MusicCatalog::class, null) as MusicCatalog
                SourceHolderB(catalog)
            }

            17 -> {
                val analytics = scope.get(null, Analytics::class, null) as Analytics
                VerificationRepository(analytics)
            }

            16 -> {
                val apiClient = scope.get(null, ApiClient::class, null) as ApiClient
                ServiceHolder(apiClient)
            }

            15 -> {
                val tracksApi = scope.get(null, TracksApi::class, null) as TracksApi
                RegistrationRepository(tracksApi)
            }

            14 -> {
                val dataStore = scope.get(null, DataStore::class, null) as DataStore
                // Ids 13 and 14 resolve the same two dependencies and pass them in the same order,
                // DataStore then EventDispatcher; they differ only in the class built.
                val dispatcher = scope.get(null, EventDispatcher::class, null) as EventDispatcher
                DataStoreSync(dataStore, dispatcher)
            }

            13 -> {
                val dataStore = scope.get(null, DataStore::class, null) as DataStore
                val dispatcher = scope.get(null, EventDispatcher::class, null) as EventDispatcher
                DataStoreWithEvents(dataStore, dispatcher)
            }

            12 -> {
                // Ids 9, 11 and 12 each wrap the single DataStore from the scope in a different
                // class.
                val dataStore = scope.get(null, DataStore::class, null) as DataStore
                DataStoreWrapper(dataStore)
            }

            11 -> {
                val dataStore = scope.get(null, DataStore::class, null) as DataStore
                DataStoreCache(dataStore)
            }

            10 -> {
                val dataStore = scope.get(null, DataStore::class, null) as DataStore
                // Id 10 is the only branch that needs Android Resources alongside the DataStore.
                val resources = scope.get(null, Resources::class, null) as Resources
                ResourceDispatcher(dataStore, resources)
            }

            9 -> {
                val dataStore = scope.get(null, DataStore::class, null) as DataStore
                DataStoreRepo(dataStore)
            }

            // 8 and 27 build R8 bags that stay out of the build: see ServiceDefinition.lib.kt.
            8, 27 -> throw IllegalArgumentException("ServiceDefinition $moduleId is left out of the build")

            7 -> {
                val catalog = scope.get(null, MusicCatalog::class, null) as MusicCatalog
                SourceHolderC(catalog)
            }

            25 -> {
                val tracksApi = scope.get(null, TracksApi::class, null) as TracksApi
                // This is the app.core TrackPageFetcher; id 18 builds the genre package's class of
                // the same name, imported as GenreTrackPageFetcher.
                TrackPageFetcher(tracksApi)
            }

            26 -> {
                val trackList = scope.get(null, TrackListRemote::class, null) as TrackListRemote
                SafeRequestRunner(trackList)
            }

            28 -> {
                val trackList = scope.get(null, TrackListRemote::class, null) as TrackListRemote
                GenrePageFetcher(trackList)
            }

            22 -> {
                val analytics = scope.get(null, Analytics::class, null) as Analytics
                SourceHolder(analytics)
            }

            21 -> {
                val logger = scope.get(null, Logger2::class, null) as Logger2
                ApiHolder(logger)
            }

            20 -> {
                val logger = scope.get(null, Logger2::class, null) as Logger2
                ArtistPageFetcher(logger)
            }

            19 -> {
                val analytics = scope.get(null, Analytics::class, null) as Analytics
                CompilationPageFetcher(analytics)
            }

            18 -> {
                val tracksApi = scope.get(null, TracksApi::class, null) as TracksApi
                GenreTrackPageFetcher(tracksApi)
            }

            24 -> {
                val analytics = scope.get(null, Analytics::class, null) as Analytics
                val dispatcher = scope.get(null, EventDispatcher::class, null) as EventDispatcher
                DataBundle(analytics, dispatcher)
            }

            23 -> {
                val logger = scope.get(null, Logger2::class, null) as Logger2
                val dispatcher = scope.get(null, EventDispatcher::class, null) as EventDispatcher
                // GenreServiceHolder is the genre package's ServiceHolder, taking a logger and
                // dispatcher; id 16 builds the app.wiring ServiceHolder from an ApiClient.
                GenreServiceHolder(logger, dispatcher)
            }

            else -> {
                // Fallback for every id without its own branch, for example 29 or -1, and 0 when
                // createDefinition is called directly: builds a CallRepository from the
                // TrackListRemote.
                val trackList = scope.get(null, TrackListRemote::class, null) as TrackListRemote
                CallRepository(trackList)
            }
        }
    }
}
