/*
 * Adds the selected track to the queue and reports the outcome through the view model's ad action
 * state and events. The state goes to ADDING first, then to AddedToQueue with ADDED_TO_QUEUE on
 * success. An ad block emits BLOCKED_BY_AD, and other failures set an error state picked by the
 * exception type. AddTrackToQueueJob wraps it as a launchable coroutine block.
 */
package app.playlist.ui

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException
import app.playlist.event.PlaylistsEvent
import app.playlist.state.AddedToQueue
import app.playlist.state.QueueActionError
import app.playlist.state.QueueActionStatus
import app.playlist.state.QueueActionUnknownError
import kz.brivarix.track.state.TrackQueueActionWhileAdException

internal suspend fun PlaylistsViewModel.addTrackToQueueJob() {
    _adActionState.value = QueueActionStatus.ADDING
    try {
        trackQueueManager.addToQueue(_selectedTrack)
        _adActionState.value = AddedToQueue
        _events.emit(PlaylistsEvent.ADDED_TO_QUEUE)
    } catch (ex: TrackQueueActionWhileAdException) {
        _events.emit(PlaylistsEvent.BLOCKED_BY_AD)
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: IllegalStateException) {
        _adActionState.value = QueueActionError(ex)
    } catch (ex: Exception) {
        Log.d("debug","exception = $ex")
        _adActionState.value =
            QueueActionUnknownError(Throwable("Unknown exception while adding track to queue: $ex"))
    }
}

/** The form the view model launches it in: the block of a coroutine. */
class AddTrackToQueueJob(
    private val viewModel: PlaylistsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.addTrackToQueueJob()
}
