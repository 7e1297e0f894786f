package app.home.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.model.Compilation
import content.CompilationCard

/**
 * Items of the compilations row of one liked genre: one card per compilation (a tap opens it),
 * placeholders while the first page loads.
 */
class GenreRowContent(
    private val items: LazyPagingItems<*>,
    private val placeholderCount: Int,
    private val listState: LazyListState,
    private val onNavigateToPaywall: () -> Unit,
    private val prefixPlaylist: String,
    private val goToCompilation: (String) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        if (items.loadState.refresh is LoadState.Loading && items.itemCount == 0) {
            scope.items(placeholderCount.coerceAtMost(5)) { CompilationCard(null, prefixPlaylist, 180.dp) {} }
            return
        }
        scope.items(items.itemCount) { index ->
            CompilationCard(items[index] as Compilation?, prefixPlaylist, 180.dp) { goToCompilation(it.id) }
        }
    }
}
