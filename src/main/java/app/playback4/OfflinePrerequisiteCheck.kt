/*
 * Reports whether the offline store holds the given track. A null id or an ExceptionState gives
 * false, and a SuccessState has its data cast to Boolean and returned.
 */
package app.playback4

import app.viewstate.ExceptionState
import app.viewstate.SuccessState
import kotlinx.coroutines.CoroutineScope

internal class OfflinePrerequisiteCheck(
    private val trackId: String?,
    private val handler: TrackListenedEventHandler
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val fileId = trackId ?: return false
        return when (val r = handler.offlineStore.exists(fileId)) {
            is SuccessState -> r.data as Boolean
            is ExceptionState -> {
                false
            }
        }
    }
}
