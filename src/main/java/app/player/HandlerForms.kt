package app.player

/** The view model's Java handlers in the form its collectors build and feed them. */
internal fun MediaDeletionHandler(viewModel: TrackViewModel) = MediaDeletionHandler(viewModel, null)

internal fun SeekProgressHandler(viewModel: PlayerViewModel) = SeekProgressHandler(viewModel, null)

internal fun PlaybackStateHandler(viewModel: PlayerViewModel) = PlaybackStateHandler(viewModel, null)

internal fun MediaDeletionHandler.emit(value: Any?) = invoke(value, null)

internal fun SeekProgressHandler.emit(value: Any?) = invoke(value, null)

internal fun PlaybackStateHandler.emit(value: Any?) = invoke(value, null)
