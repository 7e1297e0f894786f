package app.paging

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.paging.CombinedLoadStates
import androidx.paging.compose.LazyPagingItems

/** The load states of [items] as a state that follows them. */
@Composable
fun rememberLoadState(items: LazyPagingItems<*>): State<CombinedLoadStates> = remember(items) {
    derivedStateOf { items.loadState }
}
