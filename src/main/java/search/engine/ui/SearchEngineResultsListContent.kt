/*
 * Public entry point of the search results list: puts the results box inside a SnackbarBox and
 * forwards the click callbacks and the scroll, padding and snackbar state unchanged.
 */
package search.engine.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.playlist.PlaylistEditorViewModel
import snackbar.SnackbarBox

/**
 * topPadding is a function, so the padding value is read only when the box content composes.
 */
@Composable
fun SearchEngineResultsList(
    modifier: Modifier = Modifier,
    viewModel: PlaylistEditorViewModel,
    listState: LazyListState,
    snackbarHostState: SnackbarHostState,
    topPadding: () -> Dp,
    onArtistMenuClick: (Any?, Any?, Any?) -> Unit,
    onAlbumMenuClick: (Any?, Any?, Any?) -> Unit,
    onTrackMenuClick: (Any?, Any?, Any?) -> Unit,
    onArtistClick: (Any?) -> Unit,
    onAlbumClick: (Any?) -> Unit,
    onTrackClick: (Any?) -> Unit,
    onTracksPlay: () -> Unit,
) {
    // The same snackbarHostState reaches searchEngineResultsBox, where next-page paging errors
    // become snackbars whose retry reloads every section.
    SnackbarBox(
        modifier = modifier,
        content = searchEngineResultsBox(
            listState,
            viewModel,
            topPadding,
            snackbarHostState,
            onArtistMenuClick,
            onArtistClick,
            onAlbumMenuClick,
            onAlbumClick,
            onTrackMenuClick,
            onTrackClick,
            onTracksPlay,
        ),
    )
}
