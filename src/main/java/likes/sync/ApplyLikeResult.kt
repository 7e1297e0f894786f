/*
 * Updates one entry, keyed by trackId, in the owner's genre selection as a like or dislike request
 * progresses. The entry is marked loading first, then gets the requested status on success. On
 * failure it gets the opposite status and an error event is emitted.
 */
package likes.sync

import app.genres.GenreStatus
import app.genres.GenresErrorState
import app.viewstate.ErrorResult
import app.viewstate.LoadingResult
import app.viewstate.SuccessResult
import app.viewstate.ViewState

class ApplyLikeResult(
    private val owner: GenresViewModel,
    private val trackId: String,
    private val liked: Boolean,
) {
    suspend fun apply(result: ViewState) {
        when (result) {
            is LoadingResult -> {
                owner.selection.value =
                    owner.selection.value.withGenreStatus(trackId, GenreStatus.LOADING)
            }

            is SuccessResult -> {
                owner.selection.value = owner.selection.value
                    .withGenreStatus(
                        trackId,
                        if (liked) GenreStatus.LIKED else GenreStatus.DISLIKED
                    )
            }

            is ErrorResult -> {
                // On failure the entry gets the reverse of the request: liked true leaves it
                // DISLIKED, liked false leaves it LIKED.
                owner.selection.value = owner.selection.value
                    .withGenreStatus(
                        trackId,
                        if (liked) GenreStatus.DISLIKED else GenreStatus.LIKED
                    )
                owner.events.emit(GenresErrorState(result.exception))
            }
        }
    }
}
