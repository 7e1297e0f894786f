package app.player

import app.viewstate.SuccessResult
import builders.CollectionThrows
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.coroutineScope

/** The player's view model also handles a list's downloads (its earlier name). */
typealias MediaViewModel = PlayerViewModel

/** The messages of a list's download, as the snackbar shows them. */
typealias ShowLoading = sg.TracksDownloadWait
typealias HideLoading = sg.TracksAddedToDownloadQueue
typealias ShowTooManyTracks = sg.TracksIsNotAddedToDownloadsTooMuch
typealias ShowDownloadError = sg.TracksIsNotAddedToDownloads
typealias ShowLoadedFromDownloads = sg.TracksDeleted
typealias EnabledState = sg.TrackAddedToLiked
typealias DisabledState = sg.TrackRemovedFromLiked

/** The player buttons' actions, each run as its coroutine lambda. */
suspend fun mediaSyncEffect(viewModel: PlayerViewModel) = CollectionThrows.withContext(EmptyCoroutineContext, MediaSyncEffect(viewModel, null))

suspend fun jingleTrackHandler(viewModel: PlayerViewModel) = CollectionThrows.withContext(EmptyCoroutineContext, JingleTrackHandler(viewModel, null))

suspend fun noOpEffect() = CollectionThrows.withContext(EmptyCoroutineContext, NoOpEffect(null))

suspend fun setPlaybackFlagEffect(viewModel: PlayerViewModel) = CollectionThrows.withContext(EmptyCoroutineContext, SetPlaybackFlagEffect(viewModel, null))

suspend fun toggleShuffleEffect(viewModel: PlayerViewModel) = CollectionThrows.withContext(EmptyCoroutineContext, ToggleShuffleEffect(viewModel, null))

suspend fun setLoadingFlagEffect(viewModel: PlayerViewModel) = CollectionThrows.withContext(EmptyCoroutineContext, SetLoadingFlagEffect(viewModel, null))

/** The tracks of a list just put in the download queue are reported to the server as downloaded. */
suspend fun playbackUpdate(viewModel: PlayerViewModel, result: SuccessResult) = coroutineScope {
    TrackLoader(viewModel, result).run(this)
}
