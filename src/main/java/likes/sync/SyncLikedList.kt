/*
 * Builds the genres screen from a load result. Loading sets the idle screen state. Success fills
 * both the content list and a selection pre-marked with each liked genre. Failure shows the error.
 */
package likes.sync

import app.model.GenreContent
import app.genres.GenreStatus
import app.genres.GenresContent
import app.genres.GenresError
import app.genres.GenresIdleState
import app.genres.GenresIdle
import app.genres.OnboardGenresSelection
import app.viewstate.ErrorResult
import app.viewstate.LoadingResult
import app.viewstate.SuccessResult
import app.viewstate.ViewState
import java.util.concurrent.ConcurrentHashMap

class SyncLikedList(private val owner: GenresViewModel) {
    suspend fun sync(result: ViewState) {
        when (result) {
            is LoadingResult -> {
                owner.genresState.value = GenresIdle.INSTANCE
            }

            is SuccessResult -> {
                val items = result.data as List<GenreContent>
                val likedIds = items.filter { it.liked }
                    .map { it.genreId }

                val initialSelection = OnboardGenresSelection(
                    ConcurrentHashMap<String, GenreStatus>().apply {
                        // Only liked ids get an entry, each mapped to LIKED, and unliked genres
                        // are absent from the map.
                        likedIds.forEach { id -> this[id] = GenreStatus.LIKED }
                    }
                )

                // The selection is stored before the count check below, because that check reads
                // it back from owner.selection.
                owner.selection.value = initialSelection
                owner.genresState.value = GenresContent(items)

                // When countLiked reports at least three, for example liked ids a, b and c, the
                // idle event is also emitted; with two, nothing more is emitted.
                if (owner.selection.value.countLiked() >= 3) {
                    owner.events.emit(GenresIdleState.INSTANCE)
                }
            }

            is ErrorResult -> {
                owner.genresState.value = GenresError(result.exception)
            }
        }
    }
}
