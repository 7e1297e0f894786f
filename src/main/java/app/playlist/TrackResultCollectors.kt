package app.playlist

import app.model.Track
import app.viewstate.ErrorResult
import app.viewstate.LoadingResult
import app.viewstate.SuccessResult
import kotlin.coroutines.Continuation
import state.LikedTracksState
import state.TrackStatus

/*
 * The results of adding a track to the playlist, or removing it, as the add-to-playlist search
 * shows them: the track's button spins while the request runs and flips on success; a failure
 * puts the button back and goes out as an event (the exception) for the screen to show. The constructors take the Continuation Java builds them
 * with; each instance is the action of onEach.
 */

private fun PlaylistTrackViewModel.setStatus(track: Track, status: TrackStatus) {
    val current = _pendingTracks.value as LikedTracksState
    _pendingTracks.value = LikedTracksState(current.trackStatuses + (track.trackId to status))
}

private suspend fun PlaylistTrackViewModel.applyTrackResult(track: Track, result: Any?, status: TrackStatus) {
    when (result) {
        is LoadingResult -> setStatus(track, TrackStatus.PENDING)
        is SuccessResult -> setStatus(track, status)
        is ErrorResult -> {
            setStatus(track, if (status == TrackStatus.ADDED) TrackStatus.REMOVED else TrackStatus.ADDED)
            _eventFlow.emit(result.exception)
        }
    }
}

class AddTrackResultCollector(
    private val viewModel: PlaylistTrackViewModel,
    private val track: Track,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) = viewModel.applyTrackResult(track, result, TrackStatus.ADDED)
}

class RemoveTrackResultCollector(
    private val viewModel: PlaylistTrackViewModel,
    private val track: Track,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) = viewModel.applyTrackResult(track, result, TrackStatus.REMOVED)
}
