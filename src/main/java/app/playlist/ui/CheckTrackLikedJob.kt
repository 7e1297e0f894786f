/*
 * On true, counts stored entries for the selected track's id on the IO dispatcher and sets the
 * delete-successful state to whether the count is above zero; false changes nothing.
 * CheckTrackLikedJob casts each flow value to Boolean.
 */
package app.playlist.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PlaylistsViewModel.checkTrackLikedJob(it: Boolean) {
    if (it) {
        val trackId = _selectedTrack.trackId
        _isDeleteSuccessfulState.value =
            withContext(Dispatchers.IO) { getMediaUseCase.count(trackId) } > 0
    }
}

/** The form the view model maps its flow with: the transform of mapLatest. */
class CheckTrackLikedJob(
    private val viewModel: PlaylistsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) = viewModel.checkTrackLikedJob(value as Boolean)
}
