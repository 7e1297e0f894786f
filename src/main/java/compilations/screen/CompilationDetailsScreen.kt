/*
 * Shows a compilation's tracks in a bottom-sheet dialog built from shared scaffold pieces. The
 * screen entry opens the dialog, and the sheet content builds a subtitle and passes the listing
 * state to DetailsSheetScaffold. The flags for loading, empty and error state, along with the
 * paged items, travel to that scaffold, which receives the track list as its content.
 * Position-based backgrounds and paddings let rows in a grouped card get rounded ends. A separate
 * loading view fills the sheet with placeholder rows.
 */
package compilations.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.model.Compilation
import app.model.PlayableContent
import app.paging.rememberLoadState
import app.theme.ThemeColors
import app.ui.AppBarBottomSheetDialog
import app.ui.ContentPaddings
import app.ui.DetailsSheetScaffold
import app.ui.LikeErrorPlaceholder
import app.ui.SheetContainer
import app.ui.SheetDragHandle
import app.ui.applyInsets
import app.ui.toTrackCountString
import app.ui.trackItems
import kz.brivarix.music.R

/**
 * Base fill for every row; the other three variants clip first, so the fill follows their rounded
 * corners.
 */
internal val itemBackground = Modifier.background(ThemeColors.sheetBackground, RectangleShape)
/**
 * Rounds only the top corners, for the first row of a group.
 */
internal val firstItemBackground =
    Modifier.clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)).then(itemBackground)
internal val lastItemBackground =
    Modifier.clip(RoundedCornerShape(bottomEnd = 20.dp, bottomStart = 20.dp)).then(itemBackground)
/**
 * Rounds all four corners, for a group holding a single row.
 */
internal val singleItemBackground = Modifier.clip(RoundedCornerShape(20.dp)).then(itemBackground)

internal val middleItemPadding = ContentPaddings.middleItem
/**
 * The first row gets 16dp at the top and 8dp at the bottom, and the last row mirrors this, so rows
 * sit closer to each other than to the card's edges.
 */
internal val firstItemPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp)
internal val lastItemPadding = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp)
internal val singleItemPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp)

@Composable
internal fun CompilationDetailsScreen(
    onNavigateToPaywall: () -> Unit
) {

    // Starts true so the dialog appears on first composition. Only onDismiss changes it, setting
    // it to false.
    var showDialog by remember { mutableStateOf(true) }

    AppBarBottomSheetDialog(visible = showDialog) {
        CompilationDetailsSheet(
            onDismiss = { showDialog = false },
            onNavigateToPaywall = onNavigateToPaywall
        )
    }
}

/**
 * The combined case is checked first because isFirst alone would otherwise win. For example, a
 * one-row list (true, true) gets 16dp on every side, not the 8dp bottom of a first row.
 */
internal fun contentPaddingFor(
    isFirst: Boolean,
    isLast: Boolean
): PaddingValues = when {
    isFirst && isLast -> singleItemPadding

    isFirst -> firstItemPadding

    isLast -> lastItemPadding

    else -> middleItemPadding
}

@Composable
internal fun CompilationDetailsContent(
    compilation: Compilation,
    items: LazyPagingItems<PlayableContent>,
    isLoading: Boolean,
    isEmpty: Boolean,
    hasError: Boolean,
    onDismiss: () -> Unit,
    onRetry: () -> Unit,
    onRefresh: () -> Unit,
    onItemClick: (PlayableContent) -> Unit,
    onItemMoreClick: (PlayableContent) -> Unit,
    onAction: (PlayableContent) -> Unit,
    onDownload: () -> Unit = {},
    isDownloaded: Boolean = false,
) {
    // The same state object goes to both the scaffold and the track list, so both see one scroll
    // position.
    val listState = rememberLazyListState()
    // Without a description the subtitle falls back to "<prefix> • <track count>"
    val subtitle = if (compilation.description.isNullOrEmpty())
        "${stringResource(R.string.prefix_subtitle_playlist)} • ${compilation.tracksCount.toTrackCountString()}"
    else
        compilation.description!!
    val loadState = rememberLoadState(items)
    // Remembering the lambdas keyed on their values hands the scaffold the same instance until
    // subtitle or loadState changes.
    val subtitleProvider = remember(subtitle) { { subtitle } }
    // loadState.value is read inside the lambda, so the value is fetched when the scaffold calls
    // it, not here.
    val loadStateProvider = remember(loadState) { { loadState.value } }

    // In the track list, onLoadMore calls items.retry() only while isLoading is false.
    DetailsSheetScaffold(
        listState = listState,
        title = { compilation.title },
        imageUrl = { compilation.cover },
        subtitle = subtitleProvider,
        loadState = loadStateProvider,
        onRefresh = onRefresh,
        onRetry = onRetry,
        onDismiss = onDismiss,
        onAction = onAction,
        header = {
            SheetDragHandle()
            TextButton(onClick = onDownload, modifier = Modifier.padding(horizontal = 8.dp)) {
                // Only the label follows isDownloaded. The click always goes to onDownload, which
                // must decide between adding and removing.
                Text(stringResource(if (isDownloaded) R.string.track_menu_remove_download else R.string.track_menu_download), color = ThemeColors.accent)
            }
        },
        emptyContent = { EmptyCompilationPlaceholder() },
        content = { topPadding: Dp ->
            CompilationTrackList(
                items = items,
                listState = listState,
                topPadding = topPadding,
                onItemClick = onItemClick,
                onItemMoreClick = onItemMoreClick,
                onLoadMore = { if (!isLoading) items.retry() }
            )
        },
        hasError = hasError,
        isLoading = isLoading,
        isEmpty = isEmpty
    )
}

@Composable
internal fun CompilationDetailsError(
    error: Throwable,
    onRetry: () -> Unit
) {
    SheetContainer {
        LikeErrorPlaceholder(
            error = error,
            onRetry = onRetry
        )
    }
}

@Composable
internal fun CompilationTrackList(
    items: LazyPagingItems<PlayableContent>,
    listState: LazyListState,
    topPadding: Dp,
    onItemClick: (PlayableContent) -> Unit,
    onItemMoreClick: (PlayableContent) -> Unit,
    onLoadMore: () -> Unit
) {
    // The index from which more items are requested, following the scroll
    val loadMoreThreshold = remember(listState) { derivedStateOf { listState.firstVisibleItemIndex + 50 } }.value

    // The top padding adds 4dp to what the scaffold passes in, for example 56dp becomes 60dp.
    LazyColumn(
        modifier = Modifier.applyInsets().fillMaxWidth(),
        state = listState,
        contentPadding = PaddingValues(top = 4.dp + topPadding)
    ) {
        // The threshold is recomputed as the first visible index moves. For example, with row 10
        // at the top, it is 60.
        trackItems(
            items = items,
            loadMoreThreshold = loadMoreThreshold,
            listState = listState,
            onLoadMore = onLoadMore,
            onItemClick = onItemClick,
            onItemMoreClick = onItemMoreClick
        )
    }
}

@Composable
internal fun CompilationLoading() {
    SheetContainer {
        // The builder adds a fixed twenty placeholder rows, whatever the real track count.
        LazyColumn(content = PlaceholderItemsBuilder)
    }
}
