package app.flags

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui4.ShimmerItem
import app.ui4.showError2

/** The error of the genre screen's rows with the action that retries them, placed by [modifier]. */
@Composable
fun FlagsTextHeader(modifier: Modifier, error: Throwable, onRetry: () -> Unit) {
    Box(modifier) { showError2(error, onRetry) }
}

/** One shimmering card of a genre row that is still loading. */
val PlaceholderRowItem: @Composable LazyItemScope.(Int) -> Unit = { ShimmerItem(Modifier.padding(8.dp).size(140.dp)) }
