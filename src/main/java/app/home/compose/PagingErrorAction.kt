package app.home.compose

import androidx.paging.compose.LazyPagingItems

/**
 * The action offered with a paged row's load error; kind selects it: 0 opens the paywall, 1 retries
 * the row's load.
 */
class PagingErrorAction(
    private val items: LazyPagingItems<*>,
    private val onNavigateToPaywall: () -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> onNavigateToPaywall()
            else -> items.retry()
        }
    }
}
