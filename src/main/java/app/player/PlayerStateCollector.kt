/*
 * Hands each playback state to a new PlaybackStateHandler; collectLatest cancels a handler still
 * running when a newer state arrives.
 */
package app.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class PlayerStateCollector(
    private val viewModel: PlayerViewModel
) {
    suspend fun run(scope: CoroutineScope){
        viewModel.playbackState.collectLatest { state ->
            PlaybackStateHandler(viewModel).emit(state)
        }
    }
}
