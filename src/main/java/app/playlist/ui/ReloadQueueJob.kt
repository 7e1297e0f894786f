package app.playlist.ui

import app.playlist.event.PlaylistsEvent

internal suspend fun PlaylistsViewModel.reloadQueueJob() {
    // If the download call throws, neither the event nor the report happens.
    trackDownloaderManager.downloadOneTrack(_selectedTrack)
    _events.emit(PlaylistsEvent.DOWNLOAD_STARTED)
    sendTrackDownloadedUseCase.reportDownloaded(_selectedTrack.trackId)
}
