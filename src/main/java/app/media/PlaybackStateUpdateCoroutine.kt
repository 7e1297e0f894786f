/*
 * Passes the captured playback state into the service's playbackState flow, once per invoke call.
 */
package app.media

import android.support.v4.media.session.PlaybackStateCompat

class PlaybackStateUpdateCoroutine(
    private val service: MusicServerConnection,
    private val playbackState: PlaybackStateCompat,
) {

    suspend operator fun invoke() {
        service.playbackState.emit(playbackState)
    }
}
