/*
 * Renders one FlagKeys item as a clickable grid menu row: the cover, title and track count come
 * from the item, and cells at the grid's outer edges get wider padding.
 */
package app.flags

import app.model.Compilation as FlagKeys
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import kz.brivarix.music.R

private class CrossFadeItemContent(
    private val spanCount: Int,
    private val boundary: Int,
    private val title: String,
    val onClick: (FlagKeys) -> Unit
) {
    @Composable
    operator fun invoke(
        scope: LazyGridItemScope,
        item: FlagKeys,
        index: Int
    ) {
        // spanCount must be non-zero, since Int % 0 throws. For example, spanCount 3, boundary 2
        // and index 5 give column 2, so the start padding is spacing and the end padding is
        // spacing * 2.
        val gridColumn = index % spanCount
        val startPadding = if (gridColumn == 0) Dimens.spacing * 2 else Dimens.spacing
        val endPadding = if (gridColumn == boundary) Dimens.spacing * 2 else Dimens.spacing
        // A click calls onClick(item) through DispatchAction.
        val modifier = Modifier
            .clickable(onClick = DispatchAction(onClick, item, 0))
            .fillMaxWidth()
            .padding(start = startPadding, top = Dimens.spacing, end = endPadding, bottom = Dimens.spacing)
        MenuItem(
            modifier,
            { ItemCover(item) },
            item.title,
            title + " • " + formatCount(item.tracksCount),
            icon = painterResource(R.drawable.icon_collection_24px)
        )
    }
}
