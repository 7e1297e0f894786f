package kz.brivarix.hitter_uikit.lists.paging

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

/** The errors of the paged lists' next-page loads, one per list whose last append failed. */
@Composable
fun List<LazyPagingItems<*>>.nextPageErrorsState(): State<List<Throwable>> =
    remember(this) { derivedStateOf { mapNotNull { (it.loadState.append as? LoadState.Error)?.error } } }
