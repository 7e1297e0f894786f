/*
 * Composes one grid cell as a SpacerItem, with the same edge padding as CrossFadeItemContent. The
 * column is index modulo spanCount; column 0 gets double start spacing, and the column equal to
 * boundary gets double end spacing. Both mode branches render SpacerItem with that modifier.
 */
package app.flags

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class GenreItemsContent(
    private val spanCount: Int,
    private val boundary: Int,
    private val mode: Int
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        val gridColumn = index % spanCount
        val startPadding = if (gridColumn == 0) Dimens.spacing * 2 else Dimens.spacing
        val endPadding = if (gridColumn == boundary) Dimens.spacing * 2 else Dimens.spacing
        val modifier = Modifier
            .fillMaxWidth()
            .padding(start = startPadding, top = Dimens.spacing, end = endPadding, bottom = Dimens.spacing)
        when (mode) {
            0 -> SpacerItem(modifier)
            else -> SpacerItem(modifier)
        }
    }
}
