package app.playlist2

import app.viewstate.PlaylistSection

/**
 * Asks the download store whether the playlist's tracks are downloaded and publishes the answer to
 * [PlaylistViewModel.itemsState].
 *
 * @param viewModel The view model whose state is updated.
 */
suspend fun refreshCoroutine(viewModel: PlaylistViewModel) {
    val itemsState = viewModel.itemsState
    // Assigns the answer to the state, replacing any earlier value wholesale.
    itemsState.value = viewModel.trackSource.hasDownloads(viewModel.playlistId, PlaylistSection.instance)
}

/** The form Java launches it in: the block of a coroutine. */
class RefreshCoroutine(
    private val viewModel: PlaylistViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = refreshCoroutine(viewModel)
}
