package app.playlist.ui

import coroutines.C

private suspend fun PlaylistsViewModel.startPlaybackStateJob() {
    // Hands every download change to the collector
    trackDownloaderManager
        .observeChanges()
        .C(TrackDeleteCollector(this))
}
