package app.player

import app.viewstate.Section
import app.viewstate.ViewResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kz.brivarix.hitter_domain.HitterException

/** An ad playing disables skip-next and clears repeat (the queue's ad flag). */
class OfflineFlagCollector(private val viewModel: PlayerViewModel) {
    suspend fun run(scope: CoroutineScope) {
        viewModel.observeMediaState()
    }
}

/** The metadata of the item playing goes to the player's state. */
class DownloadStateCollector(private val viewModel: PlayerViewModel) {
    suspend fun run(scope: CoroutineScope) {
        viewModel.observeMetadata()
    }
}

/** A like changed: the like button follows. */
class DownloadTaskCollector(private val viewModel: PlayerViewModel) {
    suspend fun run(scope: CoroutineScope) {
        viewModel.observeQueue()
    }
}

/** A step of a list load: the flags follow, and a loaded list starts playing. */
class TrackListUpdater(private val viewModel: PlayerViewModel) : FlowCollector<ViewResult> {
    override suspend fun emit(value: ViewResult) {
        HitterResultHandler(viewModel, null).invoke(value, null)
    }
}

/** A step of a list load reported to the player's status store. */
class UpdateHandler(private val viewModel: PlayerViewModel) : FlowCollector<ViewResult> {
    override suspend fun emit(value: ViewResult) = TrackListUpdater(viewModel).emit(value)
}

/** An error reported to the player's status store is told to the user. */
class ErrorHandler(private val viewModel: PlayerViewModel) : FlowCollector<HitterException> {
    override suspend fun emit(value: HitterException) = viewModel.reportHitterError(value)
}

/** The download of a list (an album, an artist, a compilation, a playlist), or the removal of its downloads. */
class ContentLoader(private val viewModel: PlayerViewModel, private val id: String, private val tracksType: Section?) {
    suspend fun run(scope: CoroutineScope) {
        TrackListLoader(viewModel, id, tracksType ?: return).load()
    }
}

/** Retries the load that failed for want of a connection. */
class RetryLoader(private val viewModel: PlayerViewModel) {
    suspend fun run(scope: CoroutineScope) = viewModel.musicServer.retryPendingQueue()
}

/** The track at currentIndex of page minIndex (of maxIndex tracks) of a list plays, with that page as the queue. */
class TrackSelector(
    private val viewModel: PlayerViewModel,
    private val id: String,
    private val tracksType: Section,
    private val currentIndex: Int,
    private val minIndex: Int,
    private val maxIndex: Int
) {
    suspend fun run(scope: CoroutineScope) = viewModel.loadTrackList(id, tracksType, currentIndex, minIndex, maxIndex)
}
