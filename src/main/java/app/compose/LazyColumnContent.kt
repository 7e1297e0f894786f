/*
 * Fills a lazy list scope with paged items by handing rc.e_2.l1 the item source, the list state
 * and four content lambdas. The lambdas are a state view, the rows and a footer, plus
 * FixedPageSizeProvider. Rows are PagingItemsContent with variant 0, so each track is drawn by
 * DownloadedItemContent. Its click and menu callbacks come from this class's constructor.
 */
package app.compose

import app.grid.screens.ListStateLambda
import app.grid.screens.PagingFooterContent
import app.grid.screens.PagingStateContent
import app.pager.c0_2
import androidx.compose.foundation.lazy.LazyListState as d0_2
import app.pager.x_2

class LazyColumnContent(
    private val layoutFlags: Int,
    private val contentFlags: Int,
    private val listState: d0_2,
    private val items: e4.d_2<*>,
    private val onItemClick: Function1<*, *>,
    private val onItemMenu: Function1<*, *>,
    private val isSelectable: Boolean,
) : Function1<x_2, Unit> {
    override fun invoke(scope: x_2) {
        // listState is given twice, wrapped in c0_2 and in ListStateLambda, and items is passed
        // both directly and into every content lambda.
        rc.e_2.l1(
            scope,
            items,
            FixedPageSizeProvider,
            s9.a_2.K(218212042, PagingStateContent(items, 2), true),
            layoutFlags,
            null,
            c0_2(listState, 4),
            ListStateLambda(listState, items, 3),
            null,
            s9.a_2.K(91205082, PagingItemsContent(items, isSelectable, contentFlags, onItemClick, onItemMenu, 0), true),
            s9.a_2.K(-2054172392, PagingFooterContent(items, 2), true),
            802
        )
    }
}
