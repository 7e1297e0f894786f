/*
 * Connects the view model's search results to a paged lazy list with placeholders, error snackbars
 * and a scroll reset. Each of the artists, albums and tracks results is collected as paging items
 * only when searchResults holds it. The present sections, in that order, drive the empty and error
 * states derived below. Refresh errors are shown inside the list and next-page errors as
 * snackbars, and a retry from either place retries all sections together.
 */
package search.engine.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.playlist.PlaylistEditorViewModel
import kz.brivarix.hitter_uikit.lists.paging.nextPageErrorsState
import kz.brivarix.music.R
import snackbar.ShowErrorSnackbars
import snackbar.SnackbarError

/**
 * Returns the box content as a composable lambda, so SearchEngineResultsList can hand it to
 * SnackbarBox. pageLimit is the first visible index plus 50 and is recomputed only when that index
 * changes: with item 10 at the top, each section gets a limit of 60.
 */
internal fun searchEngineResultsBox(
    listState: LazyListState,
    viewModel: PlaylistEditorViewModel,
    topPadding: () -> Dp,
    snackbarHostState: SnackbarHostState,
    onArtistMenuClick: (Any?, Any?, Any?) -> Unit,
    onArtistClick: (Any?) -> Unit,
    onAlbumMenuClick: (Any?, Any?, Any?) -> Unit,
    onAlbumClick: (Any?) -> Unit,
    onTrackMenuClick: (Any?, Any?, Any?) -> Unit,
    onTrackClick: (Any?) -> Unit,
    onTracksPlay: () -> Unit,
): @Composable BoxScope.() -> Unit = {
    val pageLimit = remember(listState) { derivedStateOf { listState.firstVisibleItemIndex + 50 } }.value
    val artistSubtitle = stringResource(R.string.subtitle_artist)
    val albumSubtitle = stringResource(R.string.subtitle_album)
    val resultsState = viewModel.searchResults.collectAsState()
    val artists = resultsState.value.artists?.pagingData?.collectAsLazyPagingItems()
    val albums = resultsState.value.albums?.pagingData?.collectAsLazyPagingItems()
    val tracks = resultsState.value.tracks?.pagingData?.collectAsLazyPagingItems()
    val pagingItems: List<LazyPagingItems<*>> = listOfNotNull(artists, albums, tracks)
    val noSections = pagingItems.isEmpty()
    val isAllEmpty = pagingItems.isAllEmptyState()
    val errors = pagingItems.errors()
    LazyColumn(
        modifier = Modifier.matchParentSize(),
        state = listState,
        contentPadding = PaddingValues(top = topPadding()),
        content = resultsLazyColumnContent(
            noSections,
            listState,
            pagingItems,
            artists,
            albums,
            tracks,
            resultsState,
            isAllEmpty,
            errors,
            pageLimit,
            artistSubtitle,
            onArtistMenuClick,
            onArtistClick,
            albumSubtitle,
            onAlbumMenuClick,
            onAlbumClick,
            onTrackMenuClick,
            onTrackClick,
            onTracksPlay,
        ),
    )
    val nextPageErrors = pagingItems.nextPageErrorsState()
    ShowErrorSnackbars(
        snackbarHostState,
        nextPageErrors.value.map { error -> SnackbarError(error) { pagingItems.forEach { it.retry() } } },
    )
    LaunchedEffect(viewModel, listState, collectScrollEvents(viewModel, listState))
}

/**
 * Keyed on the list of sections, so a new derived state is made when sections appear or disappear.
 */
@Composable
private fun List<LazyPagingItems<*>>.isAllEmptyState(): State<Boolean> =
    remember(this) {
        // True only when every section has finished its refresh without error and holds zero
        // items; a section that is still loading or has failed makes it false, and an empty list
        // makes it true.
        derivedStateOf { all { it.loadState.refresh is LoadState.NotLoading && it.itemCount == 0 } }
    }

@Composable
private fun List<LazyPagingItems<*>>.errors(): State<List<Throwable>> =
    remember(this) {
        // Yields one throwable per section whose refresh failed, in section order; the caller
        // compares its size with the section count, so with three sections and two failures the
        // error goes to the footer.
        derivedStateOf { mapNotNull { (it.loadState.refresh as? LoadState.Error)?.error } }
    }
