/*
 * Hands each track downloader change to a new MediaDeletionHandler; collectLatest cancels a
 * handler still running when a newer change arrives.
 */
package app.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class QueueCollector(
    private val viewModel: TrackViewModel
) {
    suspend fun run(scope: CoroutineScope){
        viewModel.trackDownloader.observeChanges().collectLatest { change ->
            MediaDeletionHandler(viewModel).emit(change)
        }
    }
}
