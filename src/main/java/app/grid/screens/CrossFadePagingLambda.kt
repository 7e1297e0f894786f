/*
 * Builds the content for a lazy paging list from a thrown error. The index passed at construction
 * picks which error-content object is used. Each call wraps the Throwable and the LazyPagingItems
 * in an ItemPlaceholderContent and registers it through ComposeCache.composableLambda. The result
 * then goes to lazyListItems together with the first argument, the LazyListState and that
 * error-content object.
 */
package app.grid.screens

import app.compose.cache.ComposeCache
import app.composables.ErrorTextLambda
import app.compilations.screen.ErrorTextLambda as ErrorTextLambdaScreen
import app.details.ErrorMessageSupplier
import app.compose.ErrorMessageProvider
import app.screens.ErrorProvider
import app.ui.tokens.ErrorSupplier

class CrossFadePagingLambda(
    private val pagingItems: androidx.compose.foundation.lazy.LazyListState,
    private val callback: androidx.paging.compose.LazyPagingItems,
    private val index: Int,
) : kotlin.Function2<u.x_2, Throwable, Unit> {
    /**
     * Indexes 0 to 5 have their own branches. Any other value, including a negative one, falls
     * through to else and uses ErrorTextLambda.
     */
    override fun invoke(p1: u.x_2, p2: Throwable) =
        when(index) {
            // The branches differ only in three things: the key given to composableLambda, the
            // number given to ItemPlaceholderContent and the error object. For example, index 3
            // pairs 6 with ErrorMessageProvider.
            0 ->
                ComposeCache.composableLambda(-160270918, ItemPlaceholderContent(p2, callback, 0), true)
                    .let {
                        // The cached lambda is built first, so lazyListItems always receives
                        // ready-made placeholder content alongside the list state.
                        lazyListItems(p1, pagingItems, GridErrorContent, it)
                    }
            1 ->
                ComposeCache.composableLambda(527511347, ItemPlaceholderContent(p2, callback, 2), true)
                    .let {
                        lazyListItems(p1, pagingItems, ErrorMessageSupplier, it)
                    }
            2 ->
                ComposeCache.composableLambda(-357413062, ItemPlaceholderContent(p2, callback, 5), true)
                    .let {
                        lazyListItems(p1, pagingItems, ErrorTextLambdaScreen, it)
                    }
            3 ->
                ComposeCache.composableLambda(859709645, ItemPlaceholderContent(p2, callback, 6), true)
                    .let {
                        lazyListItems(p1, pagingItems, ErrorMessageProvider, it)
                    }
            4 ->
                ComposeCache.composableLambda(406615792, ItemPlaceholderContent(p2, callback, 8), true)
                    .let {
                        lazyListItems(p1, pagingItems, ErrorSupplier, it)
                    }
            5 ->
                ComposeCache.composableLambda(-1824698028, ItemPlaceholderContent(p2, callback, 10), true)
                    .let {
                  lazyListItems(p1, pagingItems, ErrorProvider, it)
                    }
            else -> ComposeCache.composableLambda(-825448346, ItemPlaceholderContent(p2, callback, 11), true)
                .let { lazyListItems(p1, pagingItems, ErrorTextLambda, it) }
        }
}
