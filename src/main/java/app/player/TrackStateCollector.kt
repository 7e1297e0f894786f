/*
 * Hands each metadata value to a new MetadataCollector, so the downloaded flag follows the current
 * track; collectLatest drops an unfinished check when the metadata changes.
 */
package app.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class TrackStateCollector(
    private val viewModel: TrackViewModel
) {
    suspend fun run(scope: CoroutineScope){
        viewModel.metadata.collectLatest { metadata ->
            MetadataCollector(viewModel).emit(metadata)
        }
    }
}
