/*
 * Draws one lazy list or grid cell as two layers, the fading cell and the item, both driven by the
 * same animated alpha State. The list and grid overloads match except for their receiver scope and
 * the helper pair they call. Each helper gets a remembered lambda instead of a float, so alpha is
 * read where that lambda is invoked.
 */
package app.size

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

/** Draws the placeholder cell and the item on top of each other, both driven by [alpha]. */
@Composable
internal fun <T> LazyItemScope.CrossFadeItemContent(
    fading: Boolean,
    index: Int,
    alpha: State<Float>,
    cellContent: @Composable LazyItemScope.(Int) -> Unit,
    item: T?,
    itemContent: @Composable LazyItemScope.(T?, Int) -> Unit,
) {
    // Keyed on alpha, so the same reader lambda is kept across recompositions as long as the
    // caller passes the same State object.
    darkFadeCell(
        fading,
        index,
        remember(alpha) { { alpha.value } },
        cellContent,
    )
    // item may still be null here when the value for this index has not arrived yet.
    placeholderItem(
        item,
        index,
        remember(alpha) { { alpha.value } },
        itemContent,
    )
}

/** Grid variant of [CrossFadeItemContent]. */
@Composable
internal fun <T> LazyGridItemScope.CrossFadeItemContent(
    fading: Boolean,
    index: Int,
    alpha: State<Float>,
    cellContent: @Composable LazyGridItemScope.(Int) -> Unit,
    item: T?,
    itemContent: @Composable LazyGridItemScope.(T?, Int) -> Unit,
) {
    // Same remembered reader as the list overload, keyed on the grid cell's alpha State.
    darkFadeGridCell(
        fading,
        index,
        remember(alpha) { { alpha.value } },
        cellContent,
    )
    placeholderGridItem(
        item,
        index,
        remember(alpha) { { alpha.value } },
        itemContent,
    )
}
