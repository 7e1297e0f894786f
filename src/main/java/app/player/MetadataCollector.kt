/*
 * Sets the view model's downloaded flag from incoming metadata. The track's id is counted in the
 * repository on the IO dispatcher, and any count above zero gives true. Null metadata leaves the
 * flag as it is.
 */
package app.player

import android.support.v4.media.MediaMetadataCompat

import app.notification.toTrack as toTrackRef

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class MetadataCollector(
    private val viewModel: TrackViewModel
) : FlowCollector<MediaMetadataCompat?> {
    override suspend fun emit(value: MediaMetadataCompat?) {
        value?.let {
            val track = it.toTrackRef()
            viewModel.downloadedState.value = withContext(Dispatchers.IO) { viewModel.repository.count(track.trackId) } > 0
        }
    }
}
