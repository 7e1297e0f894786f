/*
 * Builds the per-index content of a lazy genre grid. Each cell looks up the genre at its index,
 * derives a liked, disliked or loading state from the selection's genreStatuses, and renders it
 * with albumGridCell. The cell is clickable and sends that genre to onGenreClick.
 */
package app.genre.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.genre.lambdas.GenreCellContent
import app.genre.lambdas.GenreClickAction
import app.genres.GenreStatus
import app.genres.OnboardGenresSelection
import app.model.GenreContent
import app.track.cells.CellState
import app.ui4.albumGridCell

class GenreGridItems(
    val genres: List<GenreContent>,
    val width: Float,
    val state: OnboardGenresSelection,
    val onGenreClick: (GenreContent) -> Unit
) : kotlin.jvm.internal.Lambda<Unit>(4),
    kotlin.jvm.functions.Function4<LazyGridItemScope, Int, Composer, Int, Unit> {

    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // When the caller left the scope bits at 0, the composer is asked directly: 4 marks a
        // changed scope, 2 an unchanged one.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        // Skip when neither the scope nor the index changed
        if (((if ((changed and 0x70) == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty) and 0x2db) == 146
            && composer.skipping
        ) {
            // 146 is 0x92 = 2 + 16 + 0x80: scope and index are both unchanged and 0x80 is already
            // set in changed. Only then, and only while the composer is skipping, is the group
            // skipped.
            composer.skipToGroupEnd()
        } else {
            if (c3.i_2.N0()) {
                c3.i_2.h1(699646206, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:454)")
            }
            // index comes from the grid; a value outside genres throws IndexOutOfBoundsException.
            val genre = genres[index]
            val modifier = androidx.compose.foundation.layout.a_2.q(
                androidx.compose.foundation.layout.d_2.g(Modifier, 1.0f),
                width
            ).clickable(onClick = GenreClickAction(onGenreClick, genre, 1))
            val content = GenreCellContent(genre, 1)
            val title = genre.title
            // A genre with no entry in genreStatuses is shown as DISLIKED, and any ordinal above 2
            // throws.
            val status = state.genreStatuses[genre.genreId]
            // Statuses map to cell states by declaration order
            val albumState = when ((status ?: GenreStatus.DISLIKED).ordinal) {
                0 -> CellState.DISLIKED
                1 -> CellState.LIKED
                2 -> CellState.LOADING
                else -> throw NoWhenBranchMatchedException()
            }
            albumGridCell(modifier, content, title, albumState, null, 0.0f, null, 0L, null, composer, 0, 496)
            if (c3.i_2.N0()) {
                c3.i_2.g1()
            }
        }
    }
}
