package app.artist.playlist

import app.viewstate.ArtistSection

class StateObserver(private val owner: ArtistPlaylistViewModel) {
    suspend fun observe() {
        // Replaces the loading value with the section stored for this artist, passing
        // ArtistSection.DEFAULT.
        owner.mutableLoading.value =
            (owner.preferences.loadSection(owner.artistId, ArtistSection.DEFAULT))
    }
}
