package app.playlist.ui

import app.core.ErrorResultMapper
import app.viewstate.SuccessResponse

/**
 * The menu's like: likes the track, or unlikes a liked one, through the like use case; the switch
 * follows once the server has taken it.
 */
internal suspend fun PlaylistsViewModel.toggleLikeJob() {
    val like = !_selectedTrack.liked
    ErrorResultMapper(likeDislikeTrackUseCase, like, _selectedTrack.trackId)().collect {
        if (it is SuccessResponse) setSettingEnabled(like)
    }
}

/** The form the view model launches it in: the block of a coroutine. */
class ToggleLikeJob(
    private val viewModel: PlaylistsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.toggleLikeJob()
}
