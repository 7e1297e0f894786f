package app.playlist.ui

import coroutines.C

private suspend fun PlaylistsViewModel.observeCollectionJob() {
    // Hands every screen state to the collector
    _screenState.C(ScreenStateCollector(this))
}
