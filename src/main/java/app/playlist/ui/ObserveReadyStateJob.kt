package app.playlist.ui

import app.remote2.TrackRepository

private suspend fun PlaylistsViewModel.observeReadyStateJob() {
    (receiveLikesChangesUseCase.source as TrackRepository).events.collect {
        _onLikeToggled(it)
    }
}

/** The form the view model launches it in: the block of a coroutine. */
class ObserveReadyStateJob(
    private val viewModel: PlaylistsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.observeReadyStateJob()
}
