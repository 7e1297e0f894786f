/*
 * Runs updateMetadata for each metadata value. When a newer value arrives, any unfinished earlier
 * run is cancelled.
 */
package app.player

import kotlinx.coroutines.flow.collectLatest

suspend fun PlayerViewModel.observeMetadata() = metadataState.collectLatest {
    updateMetadata(it)
}
