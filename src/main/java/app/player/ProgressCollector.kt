/*
 * Sends one loading-in-progress event on the view model's event bus.
 */
package app.player

import sg.TracksDownloadWait as LoadingInProgress

import kotlinx.coroutines.CoroutineScope

class ProgressCollector(
    private val viewModel: PlayerViewModel
) {
    suspend fun run(scope: CoroutineScope){
        viewModel.eventBus.send(LoadingInProgress)
    }
}
