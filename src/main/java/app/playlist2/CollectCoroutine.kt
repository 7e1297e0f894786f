package app.playlist2

import kotlinx.coroutines.flow.collectLatest

suspend fun collectCoroutine(viewModel: PlaylistViewModel) {
    val flow = viewModel.repository.flow()
    // collectLatest cancels an unfinished onTracks call when a newer result arrives.
    flow.collectLatest { result -> viewModel.onTracks(result) }
}
