package app.playlist.ui

import app.playlist.event.PlaylistsEvent

internal suspend fun PlaylistsViewModel.clearQueueOnTrackChangeJob() {
    // If removal throws, DOWNLOAD_REMOVED is never emitted.
    trackDownloaderManager.removeDownload(_selectedTrack)
    _events.emit(PlaylistsEvent.DOWNLOAD_REMOVED)
}
