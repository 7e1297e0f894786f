/*
 * Shows error content in a PagingItemsScope for a given Throwable. Both invoke and
 * renderPagingState branch on errorKind. renderPagingState pairs one of four key providers with an
 * ItemPlaceholderContent built from the error and onRetryAction, wraps that content through
 * ComposeCache.lambdaInstance and passes both to ScreenComposables.contentInScope.
 */
package app.details

import androidx.compose.ui.platform.f1_2
import androidx.compose.foundation.lazy.LazyListScope as PagingItemsScope
import app.items.ItemProvider
import ui.ErrorMessageProvider
import app.compose.cache.ComposeCache
import app.grid.screens.ItemPlaceholderContent
import app.player.compose.ScreenComposables
import track.playlist.ErrorLabel

/**
 * Error content for crossFadePagingItems; [errorKind] picks the key and the error layout.
 */
class PagingStateRenderer(
    val onRetryAction: ItemProvider,
    val errorKind: Int
) : (PagingItemsScope, Throwable) -> Unit {
    fun renderPagingState(scope: PagingItemsScope, error: Throwable) {
        // Values 0, 1 and 2 choose their own provider and give ItemPlaceholderContent a third
        // argument of 3, 7 or 9. Any other value, including negatives, falls to ErrorLabel with
        // 13, so errorKind 5 uses ErrorLabel and 13.
        when (errorKind) {
            0 -> ScreenComposables.contentInScope(scope, ErrorText,
                ComposeCache.lambdaInstance(1328977682, ItemPlaceholderContent(error, onRetryAction, 3), true))
            1 -> ScreenComposables.contentInScope(scope, f1_2.A,
                ComposeCache.lambdaInstance(-1552300852, ItemPlaceholderContent(error, onRetryAction, 7), true))
            2 -> ScreenComposables.contentInScope(scope, ErrorMessageProvider,
                ComposeCache.lambdaInstance(427097330, ItemPlaceholderContent(error, onRetryAction, 9), true))
            else -> ScreenComposables.contentInScope(scope, ErrorLabel,
                ComposeCache.lambdaInstance(-1868377500, ItemPlaceholderContent(error, onRetryAction, 13), true))
        }
    }

    override fun invoke(p1: PagingItemsScope, p2: Throwable) {
        // Every branch makes the same call, so only renderPagingState's own switch on errorKind
        // changes the outcome.
        when (errorKind) {
            0 -> renderPagingState(p1, p2)
            1 -> renderPagingState(p1, p2)
            2 -> renderPagingState(p1, p2)
            else -> renderPagingState(p1, p2)
        }
    }
}
