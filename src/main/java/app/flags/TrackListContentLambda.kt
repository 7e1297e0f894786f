/*
 * A content lambda in its compiled (scope, composer, changed) form that renders a paged track list
 * and reports failed refreshes. invoke wraps the body in an ordinary composable and runs it with
 * the given composer. The body lays a LazyColumn over the paging items and hands each loaded track
 * to itemContent. It then reads only the refresh load state and passes ShowErrorSnackbars at most
 * one SnackbarError, whose action calls onRefresh. Errors from appending later pages are not
 * shown.
 */
package app.flags

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import snackbar.ShowErrorSnackbars
import snackbar.SnackbarError

/**
 * Content of the add-to-playlist search's track list: the paged tracks in [listState], each drawn
 * by [itemContent] (a composable of the track); a failed load shows as a
 * snackbar whose action runs [onRefresh].
 */
class TrackListContentLambda(
    private val listState: LazyListState,
    @Suppress("unused") private val flags: Int,
    private val onRefresh: () -> Any?,
    private val items: LazyPagingItems<*>,
    private val snackbarHostState: SnackbarHostState,
    @Suppress("unused") private val onDismiss: () -> Any?,
    @Suppress("unused") private val onItemClick: (Any?) -> Any?,
    private val itemContent: Function3<*, *, *, *>,
) : Function3<BoxScope, Composer, Int, Unit> {
    /**
     * The BoxScope is not used; the list fills its parent through fillMaxSize.
     */
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            val content = itemContent as Function3<Any?, Composer, Int, Unit>
            LazyColumn(Modifier.fillMaxSize(), state = listState) {
                // Reading items[index] tells Paging which position is on screen, and this is what
                // triggers loading further pages as the user scrolls.
                items(items.itemCount) { index ->
                    val track = items[index]
                    // A null entry is a position whose track has not arrived yet; nothing is drawn
                    // for it.
                    if (track != null) {
                        // itemContent is called in its compiled form with changed set to 0, so no
                        // argument is marked as unchanged.
                        content.invoke(track, currentComposer, 0)
                    }
                }
            }
            val error = (items.loadState.refresh as? LoadState.Error)?.error
            ShowErrorSnackbars(snackbarHostState, listOfNotNull(error?.let { SnackbarError(it) { onRefresh() } }))
        }
        // This cast works because a @Composable () -> Unit compiles to a (Composer, Int) -> Unit
        // function; changed is passed through as given.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
