/*
 * Hands a PagingItemsScope, PlaceholderText and PagingDefaults.spec to
 * ScreenComposables.contentInScope.
 */
package app.details

import androidx.compose.foundation.lazy.LazyListScope as PagingItemsScope
import app.player.compose.ScreenComposables

object PagingItemsCrossFade : (PagingItemsScope) -> Unit {
    override fun invoke(scope: PagingItemsScope) {
        ScreenComposables.contentInScope(scope, PlaceholderText, PagingDefaults.spec)
    }
}
