package app.artist.playlist

import coroutines.FlowUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class InitialLoader(private val owner: ArtistPlaylistViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form the view model launches it in: a coroutine block run in its scope. */
    constructor(owner: ArtistPlaylistViewModel, completion: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // Suspends while preference changes are observed, handing each one to
        // PlaylistChangesCollector.
        FlowUtils.collectLatest(owner.preferences.observeChanges(), PlaylistChangesCollector(owner, null))
    }
}
