/*
 * Builds the artist grid screen: ArtistsGridView fills in default titles and a remembered snackbar
 * host, then passes everything to GridContent inside ScreenContainer. GridList lays out a lazy
 * grid with adaptive columns and hands its state to artistGridItems, which emits the cells.
 * Neither function keeps data of its own; the paging items and the choice callback pass straight
 * through.
 */
package app.details

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.grid.screens.GridContent
import androidx.paging.compose.LazyPagingItems as ItemProvider
import app.model.Artist
import screen.ScreenContainer
import kz.brivarix.music.R

/**
 * Gap in dp used on every side of the grid's content padding, and added below the header height at
 * the top.
 */
internal const val ItemSpacing = 8f

@Composable
fun ArtistsGridView(
    artists: ItemProvider<Artist>,
    title: String = stringResource(R.string.title_artists),
    emptyTitle: String = stringResource(R.string.empty_artist_list_title),
    emptySubtitle: String = stringResource(R.string.empty_artist_list_subtitle),
    shape: SnackbarHostState = remember { SnackbarHostState() },
    onAlbumChosen: (Artist) -> Unit,
) {
    ScreenContainer {
        GridContent(
            shape = shape,
            artists = artists,
            title = title,
            emptyTitle = emptyTitle,
            emptySubtitle = emptySubtitle,
            onAlbumChosen = onAlbumChosen,
        )
    }
}

@Composable
public fun GridList(
    title: String,
    subtitle: String,
    headerSize: DpSize,
    items: ItemProvider<Artist>,
    onAlbumChosen: (Artist) -> Unit,
) {
    val gridState = rememberLazyGridState()
    // Read once per gridState instance, so this holds the index from the first composition and
    // does not follow later scrolling.
    val firstVisibleIndex = remember(gridState) { gridState.firstVisibleItemIndex }

    LazyVerticalGrid(
        columns = GridCells.Adaptive(150.dp),
        modifier = Modifier.fillMaxSize(),
        state = gridState,
        contentPadding = PaddingValues(
            start = ItemSpacing.dp,
            top = headerSize.height + ItemSpacing.dp,
            end = ItemSpacing.dp,
            bottom = ItemSpacing.dp,
        ),
    ) {
        artistGridItems(
            firstVisibleIndex = firstVisibleIndex,
            artists = items,
            state = gridState,
            title = title,
            subtitle = subtitle,
            onAlbumChosen = onAlbumChosen,
        )
    }
}
