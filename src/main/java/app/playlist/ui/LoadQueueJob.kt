package app.playlist.ui

private suspend fun PlaylistsViewModel.loadQueueJob() {
    // The setting's enabled flag is set from the track's current like status.
    val liked = receiveRuntimeLikeStatusForTrackUseCase.receive(_selectedTrack)
    setSettingEnabled(liked)
}

/** The form the view model launches it in: the block of a coroutine. */
class LoadQueueJob(
    private val viewModel: PlaylistsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.loadQueueJob()
}
