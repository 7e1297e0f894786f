/*
 * Maps a player button index to one effect and runs it in a new coroutine on the view model scope,
 * so invoke returns at once without waiting for the effect to finish.
 */
package app.player

import app.ui4.viewModelCoroutineScope
import kotlinx.coroutines.launch

class PlayerButtonReference(
    private val viewModel: MediaViewModel,
    val buttonIndex: Int
) : callback.Action {
    override operator fun invoke() {
        // 0 play/pause, 1 like, 2 download, 3 repeat, 4 shuffle, otherwise current track queue
        when (buttonIndex) {
            0 -> {
                // Each press starts its own coroutine, so quick repeated presses can have the same
                // effect running more than once at a time.
                viewModel.viewModelCoroutineScope.launch {
                    mediaSyncEffect(viewModel)
                }
            }
            1 -> {
                viewModel.viewModelCoroutineScope.launch {
                    jingleTrackHandler(viewModel)
                }
            }
            2 -> {
                viewModel.viewModelCoroutineScope.launch {
                    noOpEffect()
                }
            }
            3 -> {
                viewModel.viewModelCoroutineScope.launch {
                    setPlaybackFlagEffect(viewModel)
                }
            }
            4 -> {
                viewModel.viewModelCoroutineScope.launch {
                    toggleShuffleEffect(viewModel)
                }
            }
            else -> {
                viewModel.viewModelCoroutineScope.launch {
                    setLoadingFlagEffect(viewModel)
                }
            }
        }
    }
}
