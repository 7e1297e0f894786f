/*
 * Decides whether a listen can be recorded offline by running PlaybackEndCheck,
 * PlaybackStatusCheck and OfflinePrerequisiteCheck in that order. It returns true only if all
 * three pass, and the first failure returns false and skips the checks after it.
 */
package app.playback4

import android.util.Log
import builders.CollectionThrows
import kotlinx.coroutines.CoroutineScope
import modules.DispatcherLoader

internal class PrerequisiteCheckCoroutine(
    private val handler: TrackListenedEventHandler
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val isDeviceOffline = CollectionThrows.withContext(DispatcherLoader.dispatcher, PlaybackEndCheck(handler)) as Boolean
        Log.d("debug", "TrackListenedEventHandler.checkOfflineListeningPrerequisites(): isDeviceOffline = $isDeviceOffline")
        if (!isDeviceOffline) {
            return false

        }
        val isUserPremium = CollectionThrows.withContext(DispatcherLoader.dispatcher, PlaybackStatusCheck(handler)) as Boolean
        Log.d("debug", "TrackListenedEventHandler.checkOfflineListeningPrerequisites(): isUserPremium = $isUserPremium")
        if (!isUserPremium) {
            return false
        }
        // The id is read from the handler at call time, so it follows the latest onPlay, and a
        // null id makes the download check return false.
        val trackId = handler.currentTrackId
        val isTrackDownloaded = CollectionThrows.withContext(DispatcherLoader.dispatcher, OfflinePrerequisiteCheck(trackId, handler)) as Boolean
        Log.d("debug", "TrackListenedEventHandler.checkOfflineListeningPrerequisites(): isTrackDownloaded = $isTrackDownloaded")
        return isTrackDownloaded
    }
}
