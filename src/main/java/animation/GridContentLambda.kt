/*
 * Adds a lazy grid block of one item for each list entry, so an empty list adds nothing. Content
 * types come from DispatchLambda and item bodies from a tracked composable lambda that wraps
 * GenreGridItems; both are built over the same list.
 */
package animation

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui2.DispatchLambda
import app.items.GridItemContent
import app.genre.ui.GenreGridItems

/**
 * Grid content that adds one item for every entry of [items].
 */
class GridContentLambda(
    private val items: List<Any?>,
    private val spacing: Float,
    private val contentProvider: GridItemContent,
    private val onLayout: (Any?) -> Unit
) : (LazyGridScope) -> Unit {
    override fun invoke(column: LazyGridScope) {
        val columnItems = items
        val itemProvider = contentProvider
        val totalItems = columnItems.size
        val contentType = DispatchLambda(columnItems)
        val itemContent = composableLambdaInstance(
            key = 699646206,
            block = GenreGridItems(columnItems, spacing, itemProvider, onLayout),
            tracked = true
        )
        // The two nulls leave key and span unset, so the grid uses its default index-based keys
        // and one-cell spans.
        column.items(
            totalItems,
            null,
            null,
            contentType,
            itemContent
        )
    }
}
