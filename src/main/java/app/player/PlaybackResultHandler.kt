/*
 * Turns each ViewResult from a track load into view-model events: loading sends ShowLoading,
 * errors choose a message, and success registers the tracks for download, sends HideLoading and
 * launches a playback update. Both errors and success then end the load by cancelling loadJob, and
 * result kinds other than these three are ignored.
 */
package app.player

import app.model.Track
import app.ui4.viewModelCoroutineScope
import app.viewstate.ErrorResult
import app.viewstate.LoadingResult
import app.viewstate.Section
import app.viewstate.SuccessResult
import app.viewstate.ViewResult
import kotlinx.coroutines.launch
import kz.brivarix.hitter_domain.HitterException
import kz.brivarix.hitter_domain.use_case.tracks.`ReceiveDownloadingTracksUseCase$TooMuchTracksPlaylistException` as TooMuchTracksPlaylistException

class PlaybackResultHandler(
    private val viewModel: MediaViewModel,
    private val playlistId: String,
    private val source: Section
) {
    suspend fun handle(result: ViewResult) {
        when (result) {
            is LoadingResult -> viewModel.events.send(ShowLoading)
            is ErrorResult -> {
                // Only an Internal error whose cause is TooMuchTracksPlaylistException shows the
                // too-many-tracks message; any other exception, including one that is not
                // Internal, falls through to the generic download error.
                val exception = result.exception as? HitterException.Internal
                val cause = exception?.cause
                if (cause is TooMuchTracksPlaylistException)
                    viewModel.events.send(ShowTooManyTracks)
                else
                    viewModel.events.send(ShowDownloadError)
                viewModel.loadJob?.cancel()
            }

            is SuccessResult -> {
                viewModel.trackDownloader.addDownloads(playlistId, source, result.data as List<Track>)
                viewModel.events.send(HideLoading)
                viewModel.viewModelCoroutineScope.launch {
                    playbackUpdate(viewModel, result)
                }
                viewModel.loadJob?.cancel()
            }

            else -> {}
        }
    }
}
