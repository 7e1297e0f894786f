package app.playlist.ui

internal suspend fun PlaylistsViewModel.checkTrackLikedJob(it: Boolean) {
    // When false, the previous delete state is kept unchanged.
    if (it) {
        val trackId = _selectedTrack.trackId
        _isDeleteSuccessfulState.value =
            getMediaUseCase.getCount(trackId) > 0
    }
}
