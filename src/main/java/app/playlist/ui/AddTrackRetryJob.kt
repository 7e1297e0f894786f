package app.playlist.ui

import app.playlist.event.PlaylistsEvent
import app.playlist.state.QueueActionStatus
import kz.brivarix.track.state.TrackQueueActionWhileAdException

private suspend fun PlaylistsViewModel.addTrackRetryJob() {
    try {
        // The state changes only after playNext succeeds, and other exceptions propagate to the
        // caller.
        trackQueueManager.playNext(_selectedTrack)
        _adActionState.value = QueueActionStatus.PLAYING_NEXT
        _events.emit(PlaylistsEvent.PLAYING_NEXT)
    } catch (ex: TrackQueueActionWhileAdException) {
        _events.emit(PlaylistsEvent.BLOCKED_BY_AD)
    }
}
