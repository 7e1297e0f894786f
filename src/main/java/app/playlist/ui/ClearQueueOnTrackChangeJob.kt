package app.playlist.ui

import app.playlist.event.PlaylistsEvent

internal suspend fun PlaylistsViewModel.clearQueueOnTrackChangeJob() {
    // If removal throws, DOWNLOAD_REMOVED is never emitted.
    trackDownloaderManager.removeDownload(_selectedTrack)
    _events.emit(PlaylistsEvent.DOWNLOAD_REMOVED)
}

/** The form the view model launches it in: the block of a coroutine. */
class ClearQueueOnTrackChangeJob(
    private val viewModel: PlaylistsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.clearQueueOnTrackChangeJob()
}
