/*
 * Renders a genre details screen in Compose as one vertical grid: two full-width items hold
 * horizontal rows of paged tracks and artists, and compilation cards fill the adaptive columns
 * below them. Content creates the scroll states and one snackbar host and hands them to
 * TracksContent and ArtistsContent. Each of those shows its section under a Header, caps its row's
 * card count, and reports its paging source's load error through the shared snackbar with a retry
 * on that same source. GenreDetailsScreen builds a ScreenContentLambda from the two navigation
 * callbacks and passes it to SystemBarsUtil.applySystemBarColors.
 */
@file:Suppress("UNCHECKED_CAST")

package app.flags

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.cells.MenuItemListCell
import app.components.LinkButton
import app.model.Artist
import app.model.Compilation
import app.model.GenreContent
import app.model.Track
import app.playback3.SystemBarsUtil
import app.theme.BodyTextStyles
import app.theme.ButtonColors
import app.theme.MutedColors
import app.theme.TitleTextStyles
import app.screens2.ScreenContentLambda
import app.ui4.ScreenScaffold
import errors.showLoadError as awaitChannelClose
import errors.rememberLoadError
import app.ui4.showError2
import kz.brivarix.music.R

/**
 * Both LazyRows use this fixed height, so the track and artist sections take equal vertical space
 * inside their grid items.
 */
val rowHeight = 180.dp

val smallSpacing = 8.dp

/**
 * Used as horizontal content padding, so the first and last cards in each row sit 8dp from the
 * edges.
 */
val contentSpacing = smallSpacing

/**
 * Adaptive(150.dp) fits as many columns as the width allows, each at least 150dp: a 360dp width
 * gives floor(360/150) = 2 columns of 180dp each.
 */
val cardShape = GridCells.Adaptive(150.dp)

@Composable
fun GenreDetailsScreen(
    goToArtist: (String) -> Unit,
    goToCompilation: (String) -> Unit,
) {
    // The typed callbacks are cast to (Any?) -> Unit here, and these unchecked casts are what the
    // file-level Suppress covers.
    val content: @Composable () -> Unit = { ScreenContentLambda(goToArtist as (Any?) -> Unit, goToCompilation as (Any?) -> Unit, 0, 2).renderContent() }
    // The composable lambda is passed as a Function2 together with the current composer, and the
    // remaining arguments are forwarded as written.
    SystemBarsUtil.applySystemBarColors(0L, 0L, false, false, content as Function2<*, *, *>, currentComposer, 0, 15)
}

@Composable
fun TracksContent(
    tracks: LazyPagingItems<Track>,
    snackbarHostState: SnackbarHostState,
    listState: LazyListState,
    onClick: (Track) -> Unit,
    onRetry: () -> Unit,
    onPlayClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(1.0f)
    ) {
        Spacer(Modifier.height(20.dp))
        Header(stringResource(R.string.details_header_popular))
        // Computed once and kept across recompositions
        val cardsCount = remember { listState.firstVisibleItemIndex + 50 }
        // cardsCount is fixed when this item first composes. Starting at index 0, the row lays out
        // at most 50 cards even when 200 tracks are loaded. With 12 loaded, minOf gives 12.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth(1.0f)
                .height(rowHeight),

            state = listState,

            contentPadding = PaddingValues(horizontal = contentSpacing),
            content = {
                items(count = minOf(tracks.itemCount, cardsCount)) { index ->
                    TrackCard(
                        track = tracks[index],
                        onClick = onClick,
                        onPlayClick = onPlayClick,
                        onRetry = onRetry
                    )
                }

            }
        )
        // The retry action on the snackbar calls tracks.retry() on the paging source itself, while
        // the onRetry parameter only goes to the individual cards.
        awaitChannelClose(snackbarHostState, rememberLoadError(tracks).value, onRetry = { tracks.retry() })
    }

}

@Composable
fun Content(
    content: GenreContent,
    artistsState: LazyPagingItems<Artist>,
    tracksState: LazyPagingItems<Track>,
    popularState: LazyPagingItems<Compilation>,
    onRetry: () -> Unit,
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    onItemClick: (Artist) -> Unit,
    onPlayClick: (Track) -> Unit,
    onBack: (Compilation) -> Unit,
    onRefresh: () -> Unit,
    pagerState: () -> Unit,
) {
    // These states are remembered in Content rather than inside the grid items. When a row's item
    // scrolls out of the grid and back, its scroll position survives, and cardsCount is recomputed
    // from it: at index 30 the cap becomes 80.
    val artistsListState = rememberLazyListState()
    val tracksListState = rememberLazyListState()
    val gridState = rememberLazyGridState()

    // The same snackbarHostState reaches the scaffold and both rows, so errors from either paging
    // source appear in one host. The default creates a new host per composition when the caller
    // supplies none.
    ScreenScaffold(snackbarHostState, Modifier.fillMaxSize(1.0f)) {
        LazyVerticalGrid(
            columns = cardShape,
            modifier = Modifier.fillMaxSize(1.0f),
            state = gridState,
        ) {
            // maxLineSpan makes this item span every adaptive column, so the track row gets the
            // full grid width.
            item(span = { GridItemSpan(maxLineSpan) }) {
                // Argument mapping: onPlayClick becomes the per-card click, onRetry goes to the
                // cards, and onRefresh fills TracksContent's onPlayClick slot.
                TracksContent(tracksState, snackbarHostState, tracksListState, onPlayClick, onRetry, onRefresh)
            }
            item(span = { GridItemSpan(maxLineSpan) }) {
                // pagerState fills ArtistsContent's onRetry slot, so it reaches every ArtistCard.
                ArtistsContent(artistsState, snackbarHostState, artistsListState, onItemClick, pagerState)
            }
            // Each compilation takes one cell. Indexing popularState can yield null for items not
            // yet loaded, and CompilationCard receives that value as is.
            items(popularState.itemCount) { index ->
                CompilationCard(compilation = popularState[index], onClick = onBack)
            }
        }
    }
}

@Composable
fun ErrorContent(e1: Throwable, onRetry: () -> Unit) {
    // The stack trace is printed on every composition of this function, not just the first.
    e1.printStackTrace()
    // Box applies no alignment, so showError2 and MenuItemListCell are both placed at the
    // top-start of the full-size area.
    Box(
        Modifier.fillMaxSize(1.0f),
        content = {
            showError2(
                e1,
                onRetry
            )
            MenuItemListCell()
        }
    )
}

@Composable
fun Header(title: String) {
    Box(
        Modifier.fillMaxWidth(1.0f),
        content = {
            Text(
                text = title,
                modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 8.dp),
                color = ButtonColors.backgroundColor,
                style = TitleTextStyles.captionSmallStyle,
            )
            Divider(Modifier.fillMaxWidth(1.0f), color = MutedColors.hintColor, thickness = 1.dp)
        }
    )
}

@Composable
fun SwitchHeader(title: String, subtitle: String, onToggle: () -> Unit) {
    Box(
        Modifier.fillMaxWidth(1.0f),
        content = {
            Row(
                Modifier.fillMaxWidth(1.0f),
                verticalAlignment = Alignment.CenterVertically,
                content = {
                    Text(
                        text = title,
                        modifier = Modifier
                            .fillMaxWidth(1.0f)
                            .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 8.dp)
                            .weight(1.0f),
                        color = ButtonColors.backgroundColor,
                        style = TitleTextStyles.captionSmallStyle,
                    )
                    LinkButton(
                        text = subtitle,
                        textStyle = BodyTextStyles.captionStyle,
                        showIcon = false,
                        textColor = ButtonColors.accentColor,
                        onClick = onToggle,
                    )
                },
            )
            Divider(
                Modifier.fillMaxWidth(1.0f),
                color = MutedColors.hintColor,
                thickness = 1.dp,
            )
        }
    )
}

@Composable
fun Shimmer() {
    // The placeholder fills whatever constraints the parent gives, so the shimmer covers the whole
    // area it is placed in.
    BoxWithConstraints(Modifier.fillMaxSize(1.0f)) {
        ShimmerPlaceholder(Modifier.fillMaxSize(1.0f))
    }
}

@Composable
fun Loading() {
    // Loading has no behaviour of its own and shows the same full-size shimmer.
    Shimmer()
}

@Composable
fun ArtistsContent(
    artists: LazyPagingItems<Artist>,
    snackbarHostState: SnackbarHostState,
    listState: LazyListState,
    onClick: (Artist) -> Unit,
    onRetry: () -> Unit,
) {
    // Mirrors TracksContent, except that a second 20dp spacer follows the row and no play action
    // is passed to the cards.
    Column(
        Modifier.fillMaxWidth(1.0f),
        content = {
            Spacer(Modifier.height(20.dp))
            Header(stringResource(R.string.details_header_artists))
            // Computed once and kept across recompositions
            val cardsCount = remember { listState.firstVisibleItemIndex + 50 }
            LazyRow(
                modifier = Modifier.fillMaxWidth(1.0f).height(rowHeight),
                state = listState,
                contentPadding = PaddingValues(horizontal = contentSpacing),
            ) {
                // The cap works the same way as for tracks: cardsCount is captured once, so 300
                // loaded artists still show only first-visible-index + 50 cards.
                items(count = minOf(artists.itemCount, cardsCount)) { index ->
                    ArtistCard(artist = artists[index], onClick = onClick, onRetry = onRetry)
                }
            }
            Spacer(Modifier.height(20.dp))
            awaitChannelClose(snackbarHostState, rememberLoadError(artists).value, onRetry = { artists.retry() })
        }
    )
}
