package app.playback5

import kotlinx.coroutines.delay
import android.support.v4.media.session.d
import android.support.v4.media.session.e
import app.media.controls

/**
 * Passes the given position to the controller's controls, waits half a second and then sends
 * a second command to the controls.
 */
class PlaybackSeekCoroutine(private val controller: SessionHub, private val seekPosition : Long) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form SessionHub's seek launches (the completion is supplied when it runs). */
    constructor(controller: SessionHub, seekPosition: Long, completion: kotlin.coroutines.Continuation<*>?) : this(controller, seekPosition)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        controller.config.controls?.d(seekPosition)
        // If controls is null, both calls are skipped without error.
        delay(500L)
        controller.config.controls?.e()
    }
}
