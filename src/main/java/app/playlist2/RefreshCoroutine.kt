package app.playlist2

import app.viewstate.PlaylistSection

/**
 * Loads the items from the repository and publishes the result to [PlaylistViewModel.itemsState].
 *
 * @param viewModel The view model whose state is updated.
 */
suspend fun refreshCoroutine(viewModel: PlaylistViewModel) {
    val itemsState = viewModel.itemsState
    // Assigns the loaded result to the state, replacing any earlier value wholesale.
    itemsState.value = viewModel.repository.load(viewModel.playlistId, PlaylistSection.DEFAULT)
}
