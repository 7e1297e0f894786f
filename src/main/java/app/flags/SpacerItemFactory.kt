/*
 * Gives a grid item the full line width by returning GridItemSpan(maxLineSpan), just as
 * ItemContentFactory does.
 */
package app.flags

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

private object SpacerItemFactory : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(scope.maxLineSpan)
}
