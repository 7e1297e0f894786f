package app.artist.playlist

import app.viewstate.ArtistSection
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class StateObserver(private val owner: ArtistPlaylistViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form the view model launches it in: a coroutine block run in its scope. */
    constructor(owner: ArtistPlaylistViewModel, completion: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) = observe()

    suspend fun observe() {
        // Replaces the loading value with whether tracks are downloaded for this artist, passing
        // ArtistSection.instance.
        owner.mutableLoading.value =
            (owner.preferences.hasDownloads(owner.artistId, ArtistSection.instance))
    }
}
