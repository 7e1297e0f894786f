package app.playlist.ui

import coroutines.C

private suspend fun PlaylistsViewModel.observeCollectionJob() {
    // Hands every screen state to the collector
    _screenState.C(ScreenStateCollector(this))
}

/** The form the view model launches it in: the block of a coroutine. */
class ObserveCollectionJob(
    private val viewModel: PlaylistsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.observeCollectionJob()
}
