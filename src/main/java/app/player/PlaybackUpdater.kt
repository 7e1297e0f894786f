/*
 * Toggles the download of one track. When the downloaded flag is set, it removes the download and
 * posts a removed event. Otherwise it starts the download, reports the track id to the history and
 * posts a started event. The flag itself is not changed here.
 */
package app.player

import sg.TrackRemovedFromDownloaded as DownloadRemoved
import sg.TrackAddedToDownloaded as DownloadStarted
import app.model.Track as TrackRef

import kotlinx.coroutines.CoroutineScope

class PlaybackUpdater(
    private val viewModel: TrackViewModel,
    private val track: TrackRef
) {
    suspend fun run(scope: CoroutineScope){
        if (viewModel.downloadedState.value) {
            viewModel.trackDownloader.removeDownload(track)
            viewModel.eventBus.send(DownloadRemoved)
        } else {
            viewModel.trackDownloader.downloadOneTrack(
                track
            )
            viewModel.trackHistory.reportDownloaded(track.trackId)
            viewModel.eventBus.send(DownloadStarted)
        }
    }
}
