package app.album2

import coroutines.FlowUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends for the view model's lifetime while download changes are observed, handing each one to
 * PlaylistChangesCollector.
 */
class DownloadEventsCollector(
    private val owner: AlbumViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FlowUtils.collectLatest(owner.eventBus.observeChanges(), PlaylistChangesCollector(owner, null))
    }
}
