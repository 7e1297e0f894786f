package app.album2

import app.viewstate.AlbumSection
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Sets the album's loading state to whether tracks are downloaded for this album. Launched by
 * AlbumViewModel at start and again by PlaylistChangesCollector when downloads change.
 */
class PlaylistStateLoader(
    private val owner: AlbumViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.loadingState.value = owner.eventBus.hasDownloads(owner.albumId, AlbumSection.instance)
    }
}
