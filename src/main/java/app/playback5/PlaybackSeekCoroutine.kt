package app.playback5

import kotlinx.coroutines.delay

/**
 * Passes the given position to the controller's controls, waits half a second and then sends
 * a second command to the controls.
 */
class PlaybackSeekCoroutine(private val controller: SessionHub, private val seekPosition : Long) {

    suspend fun run() {
        controller.config.controls?.d(seekPosition)
        // If controls is null, both calls are skipped without error.
        delay(500L)
        controller.config.controls?.e()
    }
}
