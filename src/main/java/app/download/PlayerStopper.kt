/*
 * Lets one part of the app ask the player to stop: stopPlayer emits Unit into a shared flow, and
 * eventFlow exposes that flow to listeners.
 */
package app.download

import app.analytics.AnalyticsReporter
import android.util.Log
import app.flow2.EventFlow
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow as createSharedFlow

class PlayerStopper {

    /**
     * Default settings keep no replay and no buffer, so emit waits for the current subscribers,
     * and a signal sent while there are none is lost.
     */
    private val channel = createSharedFlow<Unit>()
    val eventFlow: EventFlow<Unit> = EventFlow(channel)

    suspend fun stopPlayer() {
        try {
            // Errors other than cancellation are logged and reported, never rethrown to the caller.
            channel.emit(Unit)
        } catch (err: Exception) {
            if (err is CancellationException) throw err
            err.printStackTrace()
            Log.d("debug", "PlayerStopperImpl.stopPlayer(): error = $err")
            AnalyticsReporter.recordException(err)
        }
    }
}
