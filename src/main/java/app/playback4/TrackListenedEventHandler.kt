/*
 * Tracks how long the current track has played and reports listens. onPlay restarts the per-second
 * OnPlayCoroutine when the track changes or useNextId is set. That loop reads and updates the
 * volatile fields here and calls sendTrackListenedOnline, which sends the elapsed whole seconds.
 */
package app.playback4

import android.util.Log
import app.chart.AppSettings
import app.playlist.events.ConnectivityMonitor
import app.remote.SafeCallRunner
import app.remote2.TrackRepository
import builders.CollectionThrows
import coroutines.DispatcherHolder
import coroutines.FlowUtils
import kotlinx.coroutines.Job as LaunchedJob
import modules.DispatcherLoader
import network.NetworkMonitor
import com.google.android.exoplayer2.ExoPlayer as Preferences

internal class TrackListenedEventHandler(
    val onlineClient: AppSettings,
    val player: Preferences,
    val repository: ConnectivityMonitor,
    val offlineStore: SafeCallRunner,
    val settings: NetworkMonitor
) {

    @Volatile
    private var pendingJob: LaunchedJob? = null

    @Volatile
    var elapsedMillis: Long = 0

    @Volatile
    var currentTrackId: String? = null

    /**
     * Set by the loop when neither reporting path applies. While it is true, the loop waits
     * without counting time, and every onPlay call clears it.
     */
    @Volatile
    var listeningBlocked = false

    private val scope = FlowUtils.createScope(DispatcherHolder.background)

    @Synchronized
    fun onPlay(trackId: String, useNextId: Boolean) {
        listeningBlocked = false

        if (trackId != currentTrackId || useNextId) {
            pendingJob?.cancel(null)
            // A new track starts at -1000, so the first completed tick brings it to 0. With
            // useNextId it starts at 0 and reaches 1000 after one tick.
            elapsedMillis = if (useNextId) 0L else -1000L
            currentTrackId = trackId

            pendingJob = CollectionThrows.launch(
                scope,
                null,
                0,
                OnPlayCoroutine(this, trackId),
                3
            )
        }
    }


    suspend fun sendTrackListenedOnline(trackId: String) {
        try {
            val isBlocked = CollectionThrows.withContext(
                DispatcherLoader.dispatcher,
                ElapsedSeconds(this)
            ) as Long
            // Integer division drops partial seconds, so 4500 ms is sent as 4.
            val tickSeconds = elapsedMillis / 1000
            (onlineClient as TrackRepository).api.markTrackListened(trackId, tickSeconds, isBlocked)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("debug", "TrackListenedEventHandler.sendTrackListenedOnline")
        }
    }
}
