package c9

import aa.MeasurementHelper
import android.net.Uri
import app.core.TrackUrlResolver
import app.playlist.events.ConnectivityMonitor
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.ResolvingDataSource
import i.ConnectionWatcher
import java.io.IOException
import kotlinx.coroutines.runBlocking

/**
 * Data sources of the freemium mode: a track's hitter_track:// address is resolved to its stream
 * URL when the source opens, then read through [primaryFactory]. A failed resolution is reported
 * and fails the read.
 */
class LazyDataSourceFactory(
    private val primaryFactory: DataSource.Factory,
    private val coroutineScope: ConnectionWatcher,
    private val trackUrlResolver: TrackUrlResolver,
    private val errorHandler: MeasurementHelper,
    @Suppress("unused") private val freemiumConfig: ConnectivityMonitor,
) : DataSource.Factory {
    /** With the error events themselves: the failures are reported from a background scope. */
    constructor(
        primaryFactory: DataSource.Factory,
        coroutineScope: ConnectionWatcher,
        trackUrlResolver: TrackUrlResolver,
        errorHandler: sg.ErrorEvents,
        freemiumConfig: ConnectivityMonitor,
    ) : this(
        primaryFactory, coroutineScope, trackUrlResolver,
        MeasurementHelper(kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Default), errorHandler), freemiumConfig,
    )

    override fun createDataSource(): DataSource =
        ResolvingDataSource(primaryFactory.createDataSource()) { dataSpec ->
            val uri = dataSpec.uri.toString()
            if (!uri.startsWith("hitter_track://")) {
                dataSpec
            } else {
                try {
                    if (!coroutineScope.connected) throw IOException("No connection")
                    dataSpec.withUri(Uri.parse(runBlocking { trackUrlResolver.resolveTrackUrl(uri) }))
                } catch (e: Exception) {
                    errorHandler.report(e)
                    throw e as? IOException ?: IOException(e)
                }
            }
        }
}
