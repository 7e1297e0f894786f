/*
 * Sends each loading-state value to a condition-0 PlaybackStateUpdater, which updates the
 * skip-next and repeat controls.
 */
package app.player

suspend fun PlayerViewModel.observeMediaState() {
    musicServer.viewModel.loadingState.collect(PlaybackStateUpdater(
        this@observeMediaState,
        0
    ))
}
