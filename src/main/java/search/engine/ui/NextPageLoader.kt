/*
 * Builds a coroutine block that scrolls the list to item 0 on every emission of the view model's
 * stateFlow.
 */
package search.engine.ui

import androidx.compose.foundation.lazy.LazyListState
import app.playlist.PlaylistEditorViewModel
import kotlinx.coroutines.CoroutineScope

internal fun collectScrollEvents(
    viewModel: PlaylistEditorViewModel,
    listState: LazyListState,
): suspend CoroutineScope.() -> Unit = {
    viewModel.stateFlow.collect { listState.scrollToItem(0) }
}
