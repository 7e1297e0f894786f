package app.album2

import app.state.LikedContent
import app.viewstate.ErrorResult
import app.viewstate.RequestItem
import app.viewstate.SuccessResult
import kotlin.coroutines.Continuation

/**
 * Applies each step of the album's like toggle (ToggleLikeReference) to the view model: once the
 * backend took it, the album shows the new like; a failure keeps the old one and carries the error.
 */
class ToggleLikeCoroutine(
    completion: Continuation<*>?,
    private val previous: LikedContent,
    private val viewModel: AlbumViewModel,
) : suspend (RequestItem) -> Unit {
    override suspend fun invoke(step: RequestItem) {
        when (step) {
            is SuccessResult -> viewModel.navigationFlow.value = LikedContent(null, !previous.liked)
            is ErrorResult -> viewModel.navigationFlow.value = LikedContent(step.exception, previous.liked)
            else -> Unit
        }
    }
}
