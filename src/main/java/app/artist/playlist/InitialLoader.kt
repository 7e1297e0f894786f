package app.artist.playlist

import coroutines.FlowUtils

class InitialLoader(private val owner: ArtistPlaylistViewModel) {
    suspend fun load() {
        // Suspends while preference changes are observed, handing each one to
        // PlaylistChangesCollector.
        FlowUtils.collectLatest(owner.preferences.observeChanges(), PlaylistChangesCollector(owner))
    }
}
