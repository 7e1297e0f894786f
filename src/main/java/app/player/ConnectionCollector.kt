/*
 * Hands each event from the session's event channel to a new SeekProgressHandler; collectLatest
 * cancels a handler still running when a newer event arrives.
 */
package app.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ConnectionCollector(
    private val viewModel: PlayerViewModel
) {
    suspend fun run(scope: CoroutineScope){
        viewModel.session.eventChannel.collectLatest { event ->
            SeekProgressHandler(viewModel).emit(event)
        }
    }
}
