package app.playback5

import android.os.SystemClock
import android.support.v4.media.session.PlaybackStateCompat
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Approximates the current position of the player and emits it every second.
 */
class PlaybackPositionPoller(private val controller: SessionHub) : suspend (FlowCollector<Long>) -> Unit {
    /** The form SessionHub builds for its flow (the completion is supplied when it runs). */
    constructor(controller: SessionHub, completion: kotlin.coroutines.Continuation<*>?) : this(controller)

    override suspend fun invoke(collector: FlowCollector<Long>) = run(collector)

    suspend fun run(collector: FlowCollector<Long>) {
        do {
            // A null state emits position 0.
            val state = controller.ioDispatcher.value as PlaybackStateCompat?
            var position = state?.position ?: 0L
            if (state != null && state.state == PlaybackStateCompat.STATE_PLAYING) {
                val timeDelta = SystemClock.elapsedRealtime() - state.lastPositionUpdateTime
                // Extrapolates while playing. For example, position 10,000 ms, 2,000 ms since the
                // update, speed 1.0 gives 12,000.
                position = (timeDelta * state.playbackSpeed + position).toLong()
            }
            collector.emit(position)
            // The loop ends only when the collecting coroutine is cancelled.
            delay(1000L)
        } while (true)
    }
}
