package app.player

import app.events.DownloadRemoved
import app.events.DownloadStarted
import app.model.TrackRef

import kotlinx.coroutines.CoroutineScope

class PlaybackUpdater(
    private val viewModel: TrackViewModel,
    private val track: TrackRef
) {
    suspend fun run(scope: CoroutineScope){
        // Acts as a toggle. A downloaded track is removed; otherwise it is downloaded and added to
        // history. Either branch sends one matching event.
        if (viewModel.downloadedState.value) {
            viewModel.trackDownloader.removeDownload(track)
            viewModel.eventBus.send(DownloadRemoved)
        } else {
            viewModel.trackDownloader.downloadOneTrack(
                track
            )
            viewModel.trackHistory.add(track.trackId)
            viewModel.eventBus.send(DownloadStarted)
        }
    }
}
