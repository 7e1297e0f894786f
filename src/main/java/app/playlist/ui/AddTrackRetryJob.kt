/*
 * Asks the queue manager to play the selected track next; on success it sets the ad action state
 * to PLAYING_NEXT and emits PLAYING_NEXT, and an ad block emits only BLOCKED_BY_AD.
 * AddTrackRetryJob wraps it as a launchable coroutine block.
 */
package app.playlist.ui

import app.playlist.event.PlaylistsEvent
import app.playlist.state.QueueActionStatus
import kz.brivarix.track.state.TrackQueueActionWhileAdException

private suspend fun PlaylistsViewModel.addTrackRetryJob() {
    try {
        trackQueueManager.playNext(_selectedTrack)
        _adActionState.value = QueueActionStatus.PLAYING_NEXT
        _events.emit(PlaylistsEvent.PLAYING_NEXT)
    } catch (ex: TrackQueueActionWhileAdException) {
        _events.emit(PlaylistsEvent.BLOCKED_BY_AD)
    }
}

/** The form the view model launches it in: the block of a coroutine. */
class AddTrackRetryJob(
    private val viewModel: PlaylistsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.addTrackRetryJob()
}
