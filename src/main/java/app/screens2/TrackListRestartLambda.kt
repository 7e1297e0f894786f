/*
 * Keeps every argument of one TrackList call so the composer can redraw just that list later,
 * handing them back unchanged with the composer it is given.
 */
package app.screens2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import app.composables.AddToPlaylistSearchScreenKt

/** Restart lambda of the add-to-playlist search's track list: recomposes it with the same arguments. */
class TrackListRestartLambda(
    private val modifier: Modifier,
    private val items: LazyPagingItems<*>,
    private val onRefresh: () -> Any?,
    private val snackbarHostState: SnackbarHostState,
    private val listState: LazyListState,
    private val itemContent: Function3<*, *, *, *>,
    private val onItemClick: (Any?) -> Any?,
    private val onDismiss: () -> Any?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * The force argument is not read; the flags come only from the stored changed value.
     */
    override fun invoke(composer: Composer, force: Int) {
        // Or-ing 1 into changed sets the force bit, so TrackList runs its body instead of skipping
        // over unchanged arguments; defaults passes through as stored.
        AddToPlaylistSearchScreenKt.TrackList(
            modifier, items, onRefresh, snackbarHostState, listState, itemContent, onItemClick, onDismiss,
            composer, updateChangedFlags(changed or 1), defaults,
        )
    }
}
