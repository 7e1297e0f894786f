/*
 * Fills a lazy list with one header item, drawn by ScreenContentLambda, and then the paged items
 * through crossFadePagingItems. Both use the same paging items.
 */
package ui

import androidx.compose.foundation.lazy.LazyListScope
import app.grid.screens.ItemCellContent
import androidx.paging.compose.LazyPagingItems as d_2
import app.details.PagingStateRenderer
import screen.crossFadePagingItems
import compilations.screen.ScreenContentLambda

class LazyColumnContent(
    private val items: d_2,
    private val startIndex: Int,
    private val itemCount: Int,
    private val enabled: Boolean,
    private val listState: () -> Unit,
    private val onFirst: () -> Unit,
    private val onSecond: () -> Unit,
    private val onThird: () -> Unit,
    private val onFourth: () -> Unit,
    private val onFifth: () -> Unit,
    private val onSixth: () -> Unit,
    private val itemContent: (Any?) -> Unit
) : (LazyListScope) -> Unit {

    override operator fun invoke(scope: LazyListScope) {
        scope.item(
            contentType = HundredProvider,
            content = s9.a_2.K(
                -534383539,
                ScreenContentLambda(items, itemCount, enabled, listState, onFirst, onSecond, onThird, onFourth, onFifth, onSixth),
                true
            )
        )
        // Runs after the header item is added, so the paged rows follow it. CrossFadeItems is
        // built with its callback constructor here: onFifth becomes the empty action, onSixth the
        // premium click and itemCount the page index. Each item cell is drawn by ItemCellContent
        // with itemContent.
        crossFadePagingItems(
            scope,
            items,
            Const101Lambda,
            null,
            startIndex,
            null,
            CrossFadeItems(enabled, onFifth, onSixth, itemCount),
            PagingStateRenderer(items, 2),
            null,
            s9.a_2.K(
                1603015966,
                ItemCellContent(4, itemContent),
                true
            ),
            TrailingProvider,
            810
        )
    }
}
