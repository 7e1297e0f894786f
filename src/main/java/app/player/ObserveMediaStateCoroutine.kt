package app.player

private suspend fun PlayerViewModel.observeMediaState() {
    // Condition 0 routes each Boolean from loadingState into the skip-next and repeat flags.
    resources.loadingState.collect(PlaybackStateUpdater(
        this@observeMediaState,
        0
    ))
}
