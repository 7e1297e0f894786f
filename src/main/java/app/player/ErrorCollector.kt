/*
 * Collects the changes of the session hub's network, cast to playback.ShuffleStore, into a
 * PlaybackStateUpdater built with this view model and 2.
 */
package app.player

import kotlinx.coroutines.CoroutineScope

class ErrorCollector(
    private val viewModel: PlayerViewModel
) {
    /**
     * The cast throws ClassCastException if the network is not a playback.ShuffleStore.
     */
    suspend fun run(scope: CoroutineScope){
        (viewModel.sessionHub.network as playback.ShuffleStore).changes.collect(
            PlaybackStateUpdater(viewModel, 2)
        )
    }
}
