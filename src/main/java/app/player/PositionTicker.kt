/*
 * Updates the view model's position every 100 ms from the latest playback state until its
 * coroutine is cancelled. While the track plays, it estimates how far it has moved since the last
 * reported position. A null playback state leaves the position untouched.
 */
package app.player

import android.os.SystemClock
import android.support.v4.media.session.PlaybackStateCompat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PositionTicker(
    private val viewModel: TrackViewModel
) {
    suspend fun run(scope: CoroutineScope) {
        do {
            viewModel.playbackState.value?.let { state ->
                val playState = state.state
                var lastPosition = state.position
                if (playState == PlaybackStateCompat.STATE_PLAYING) {
                    val currentTime = SystemClock.elapsedRealtime()
                    val timeDiff = currentTime - state.lastPositionUpdateTime
                    // Extrapolated from elapsed realtime. With position 10000 reported at time T,
                    // now T+500 and speed 1.0, the result is 10500; at speed 2.0 it is 11000.
                    lastPosition = (timeDiff * state.playbackSpeed + lastPosition).toLong()
                }

                // Only update if position actually changed
                if (lastPosition != viewModel.position.longValue) {
                    viewModel.position.longValue = lastPosition
                }
            }
            delay(100) // Update every 100ms
        } while (true)
    }
}
