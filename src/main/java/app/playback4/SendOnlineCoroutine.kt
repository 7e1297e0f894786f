/*
 * Wraps sendTrackListenedOnline for one track id so the playback loop can launch the report as its
 * own coroutine.
 */
package app.playback4

import kotlinx.coroutines.CoroutineScope

internal class SendOnlineCoroutine(
    private val trackId: String,
    private val handler: TrackListenedEventHandler
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        handler.sendTrackListenedOnline(trackId)
    }
}
