package content

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.model.Compilation

/**
 * Items of the discoveries row of the home screen: one card per editors' choice compilation (a tap
 * opens it), placeholders while the first page loads.
 *
 * @param placeholderCount cards drawn while loading (the row's remembered item count)
 */
class DiscoveriesRowContent(
    private val items: LazyPagingItems<*>,
    private val placeholderCount: Int,
    private val listState: LazyListState,
    private val onNavigateToPaywall: () -> Unit,
    private val changed: Int,
    private val prefixPlaylist: String,
    private val goToGenre: (String) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        if (items.loadState.refresh is LoadState.Loading && items.itemCount == 0) {
            scope.items(placeholderCount.coerceAtMost(PLACEHOLDERS)) { CompilationCard(null, prefixPlaylist, 160.dp) {} }
            return
        }
        scope.items(items.itemCount) { index ->
            CompilationCard(items[index] as Compilation?, prefixPlaylist, 160.dp) { goToGenre(it.id) }
        }
    }

    private companion object {
        const val PLACEHOLDERS = 5
    }
}
