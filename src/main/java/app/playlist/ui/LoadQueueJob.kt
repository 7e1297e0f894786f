package app.playlist.ui

private suspend fun PlaylistsViewModel.loadQueueJob() {
    // The setting's enabled flag is set from the track's current like status.
    val liked = receiveRuntimeLikeStatusForTrackUseCase.receive(_selectedTrack)
    setSettingEnabled(liked)
}
