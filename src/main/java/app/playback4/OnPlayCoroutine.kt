/*
 * Runs the per-second listening loop for one track, started by TrackListenedEventHandler.onPlay.
 * On each tick it asks whether this second is a reporting point, then takes the offline path,
 * launches an online report, or marks listening blocked. It then advances elapsedMillis by 1000.
 * The loop has no exit of its own and ends only when its job is cancelled.
 */
package app.playback4

import android.util.Log
import kotlinx.coroutines.delay
import builders.CollectionThrows
import kotlinx.coroutines.CoroutineScope
import modules.DispatcherLoader

internal class OnPlayCoroutine(
    private val handler: TrackListenedEventHandler,
    private val trackId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        while (true) {
            // While blocked, waits a tick at a time until onPlay() clears the flag.
            if (handler.listeningBlocked) { delay(1000); continue }
            // EveryFifthSecond is evaluated only when ExactlyOneSecond returns false.
            val isFirstSkipOrFifthSecond = CollectionThrows.withContext(
                DispatcherLoader.dispatcher,
                ExactlyOneSecond(handler)
            ) as Boolean || (CollectionThrows.withContext(
                DispatcherLoader.dispatcher,
                EveryFifthSecond(handler)
            ) as Boolean)
            if (isFirstSkipOrFifthSecond) {
                val isDeviceOffline = CollectionThrows.withContext(
                    DispatcherLoader.dispatcher,
                    PrerequisiteCheckCoroutine(handler)
                ) as Boolean
                // This is true only when all three offline prerequisites passed, and in that case
                // the only action here is a log line.
                if (isDeviceOffline) {
                    Log.d("debug", "TrackListenedEventHandler.onPlay(): write offline listened event")
                } else {
                    val isPlaybackBlocked = CollectionThrows.withContext(
                        DispatcherLoader.dispatcher,
                        PlaybackEndCheck(handler)
                    ) as Boolean
                    if (!isPlaybackBlocked) {

                        CollectionThrows.launch(
                            coroutineScope,
                            null,
                            0,
                            SendOnlineCoroutine(trackId, handler),
                            3
                        )
                    } else {
                        // Reached when PlaybackEndCheck reports true but the offline chain failed.
                        // The flag then stops elapsedMillis from advancing until onPlay clears it.
                        handler.listeningBlocked = true
                        Log.d("debug", "TrackListenedEventHandler.onPlay(): else branch - cannot listen online and offline")
                    }
                }
            }

            delay(1000)
            handler.elapsedMillis += 1000
        }
    }
}
