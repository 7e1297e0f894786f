package app.playlist.ui

import app.playlist.event.PlaylistsEvent

internal suspend fun PlaylistsViewModel.reloadQueueJob() {
    // If the download call throws, neither the event nor the report happens.
    trackDownloaderManager.downloadOneTrack(_selectedTrack)
    _events.emit(PlaylistsEvent.DOWNLOAD_STARTED)
    sendTrackDownloadedUseCase.reportDownloaded(_selectedTrack.trackId)
}

/** The form the view model launches it in: the block of a coroutine. */
class ReloadQueueJob(
    private val viewModel: PlaylistsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.reloadQueueJob()
}
