package util

import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

/** The errors of a paged list's loads. */
object PagingErrors {
    /** The error of the list's refresh, append or prepend load (in that order), or null when none failed. */
    fun errorOf(items: LazyPagingItems<*>): Throwable? = items.loadState.let { states ->
        listOf(states.refresh, states.append, states.prepend).firstOrNull { it is LoadState.Error }
            ?.let { (it as LoadState.Error).error }
    }
}
