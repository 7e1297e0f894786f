package b9

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.model.Track
import app.playlist.PlaylistEditorViewModel
import search.engine.ui.SearchEngineResultsList

/** The main search's results and its track menu, called in their desugared form. */
object SearchComponents {
    /**
     * The search results list of [viewModel] under the top bar ([topPadding]): a tap on an
     * artist or album hands it to [onResultClick] or [onResultAction], a tap on a track plays
     * ([onTracksPlay]); a result's menu button composes [menuContent] for it, which opens its menu.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun SearchResults(
        modifier: Modifier,
        viewModel: PlaylistEditorViewModel,
        listState: LazyListState?,
        snackbarHostState: SnackbarHostState?,
        topPadding: () -> Any?,
        emptyContent: Any?,
        errorContent: Any?,
        menuContent: Function3<*, *, *, *>,
        onResultClick: (Any?) -> Any?,
        onResultAction: (Any?) -> Any?,
        onTracksPlay: (Any?) -> Any?,
        routerAction: () -> Any?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        val block: @Composable () -> Unit = {
            val menuItem = remember { mutableStateOf<Any?>(null) }
            val onMenuClick: (Any?, Any?, Any?) -> Unit = { item, _, _ -> menuItem.value = item }
            SearchEngineResultsList(
                modifier = modifier,
                viewModel = viewModel,
                listState = listState ?: rememberLazyListState(),
                snackbarHostState = snackbarHostState ?: remember { SnackbarHostState() },
                topPadding = { topPadding() as? Dp ?: 0.dp },
                onArtistMenuClick = onMenuClick,
                onAlbumMenuClick = onMenuClick,
                onTrackMenuClick = onMenuClick,
                onArtistClick = { onResultClick(it) },
                onAlbumClick = { onResultAction(it) },
                onTrackClick = { onTracksPlay(it) },
                onTracksPlay = {},
            )
            menuItem.value?.let { item ->
                // A composable lambda: invoked through its own type (a cast to Function3 fails at run time).
                (menuContent as androidx.compose.runtime.internal.ComposableLambda).invoke(item, currentComposer, 0)
                menuItem.value = null
            }
        }
        (block as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /**
     * The menu of a track found: the context menu sheet of [track] with its title and artist;
     * dismissing it runs [onDismiss]. [onNavigateToPaywall] opens the paywall.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun TrackMenu(
        modifier: Modifier?,
        track: Track,
        isAdmin: Any?,
        onDismiss: () -> Any?,
        onNavigateToPaywall: () -> Any?,
        playlist: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = app.hitter.contextmenu.TrackMenuSheet(track, { onDismiss() }, { onNavigateToPaywall() }, composer)
}
