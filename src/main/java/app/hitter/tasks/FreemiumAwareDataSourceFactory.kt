package app.hitter.tasks

import aa.MeasurementHelper
import android.net.Uri
import com.google.android.exoplayer2.upstream.ResolvingDataSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSource.Factory as DataSourceFactory
import c9.LazyDataSourceFactory
import i.ConnectionWatcher
import app.core.TrackUrlResolver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import app.playlist.events.ConnectivityMonitor
import network.NetworkMonitor
import sg.ErrorEvents

class FreemiumAwareDataSourceFactory(
    val trackUrlResolver: TrackUrlResolver,
    private val freemiumConfig: ConnectivityMonitor,
    private val primaryFactory: DataSourceFactory,
    networkMonitor: NetworkMonitor,
    errorHandler: ErrorEvents
) : DataSourceFactory {

    /**
     * Reads through primaryFactory once resolveUriCoroutine has turned a hitter_track:// address
     * into its stream URL (the tracks after the chosen one are queued with such addresses).
     */
    private val freemiumDsFactory = ResolvingDataSource.Factory(primaryFactory) { it.withUri(Uri.parse(runBlocking { resolveUriCoroutine(it) })) }
    private val coroutineScope: ConnectionWatcher
    private val errorHandler: MeasurementHelper

    init {
        // The connection watcher and the error reporter share one background scope.
        val scope = CoroutineScope(Dispatchers.Default)
        coroutineScope = ConnectionWatcher(networkMonitor, scope)
        this.errorHandler = MeasurementHelper(scope, errorHandler)
    }

    /**
     * Built on the first freemium call and reused afterwards; lazy's default synchronized mode
     * builds it once across threads.
     */
    private val lazyDataSourceFactory = lazy {
        LazyDataSourceFactory(
            primaryFactory = primaryFactory,
            coroutineScope = coroutineScope,
            trackUrlResolver = trackUrlResolver,
            errorHandler = errorHandler,
            freemiumConfig = freemiumConfig
        )
    }

    /**
     * Freemium status is checked on every call, so each new source follows the current mode.
     */
    override fun createDataSource(): DataSource {
        return if (freemiumConfig.isFreemiumActive()) {
            // Freemium mode: use the lazily built factory
            lazyDataSourceFactory.value.createDataSource()
        } else {
            // Otherwise use the plain factory
            freemiumDsFactory.createDataSource()
        }
    }
}
