package app.flow

import app.chart.CacheStore
import app.chart.LocalDataStore
import app.playlist.events.ConnectivityMonitor
import result.MediaRepository

/**
 * What a store purchase needs: the billing flow, the purchase API (the token goes to the backend),
 * the profile API and the profile store that keeps the reloaded profile.
 */
interface MusicRepository {
    val productDetailsQuery: MediaRepository
    val localDataStore: LocalDataStore
    val profileStore: ConnectivityMonitor
    val cacheStore: CacheStore
}

class MusicRepositoryImpl(
    override val productDetailsQuery: MediaRepository,
    override val localDataStore: LocalDataStore,
    override val profileStore: ConnectivityMonitor,
    override val cacheStore: CacheStore,
) : MusicRepository
