/*
 * Composes FlagsTextHeader with the error, padded by 16dp and centred through the held BoxScope,
 * because align exists only inside a box scope.
 */
package app.flags

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

private class PlaceholderErrorContent(
    private val boxScope: BoxScope,
    private val error: Throwable,
    private val firstItems: LazyPagingItems<*>,
    private val secondItems: LazyPagingItems<*>,
    private val thirdItems: LazyPagingItems<*>
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        val modifier = with(boxScope) { Modifier.padding(16.dp).align(Alignment.Center) }
        // Retry calls retry() on the first, second and third paging lists in turn, so one action
        // re-attempts failed loads in all three.
        FlagsTextHeader(
            modifier,
            error,
            onRetry = {
                firstItems.retry()
                secondItems.retry()
                thirdItems.retry()
            }
        )
    }
}
