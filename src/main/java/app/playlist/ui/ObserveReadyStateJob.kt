package app.playlist.ui

import app.remote2.TrackRepository

private suspend fun PlaylistsViewModel.observeReadyStateJob() {
    (receiveLikesChangesUseCase.source as TrackRepository).events.collect {
        _onLikeToggled(it)
    }
}
