package app.playlist.ui

import coroutines.C

private suspend fun PlaylistsViewModel.startPlaybackStateJob() {
    // Hands every download change to the collector
    trackDownloaderManager
        .observeChanges()
        .C(TrackDeleteCollector(this))
}

/** The form the view model launches it in: the block of a coroutine. */
class StartPlaybackStateJob(
    private val viewModel: PlaylistsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.startPlaybackStateJob()
}
