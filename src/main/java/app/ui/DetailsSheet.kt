package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.model.PlayableContent
import app.theme.TextColors
import app.theme.ThemeColors
import app.ui4.showError2
import coil.compose.AsyncImage
import errors.showLoadError
import kz.brivarix.music.R
import tracks.TrackRow

/** Paddings of the rows between the first and the last of a group. */
object ContentPaddings {
    val middleItem = PaddingValues(horizontal = 16.dp, vertical = 8.dp)
}

/** A sheet over the whole screen while [visible]; hiding it leaves nothing drawn. */
@Composable
fun AppBarBottomSheetDialog(visible: Boolean, content: @Composable () -> Unit) {
    if (visible) {
        Box(
            Modifier.fillMaxSize()
                .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                .background(ThemeColors.sheetBackground)
        ) {
            content()
        }
    }
}

/** The frame of a sheet's loading and error states: at least 200dp high, content centred. */
@Composable
fun SheetContainer(content: @Composable BoxScope.() -> Unit) {
    Box(Modifier.fillMaxWidth().heightIn(min = 200.dp), contentAlignment = Alignment.Center, content = content)
}

/** The bar at the top of a sheet. */
@Composable
fun SheetDragHandle() {
    Box(Modifier.fillMaxWidth().padding(vertical = 8.dp), contentAlignment = Alignment.Center) {
        Box(Modifier.size(32.dp, 4.dp).background(ThemeColors.shimmerColor, RoundedCornerShape(2.dp)))
    }
}

/** The error of a sheet's content with its retry. */
@Composable
fun LikeErrorPlaceholder(error: Throwable, onRetry: () -> Unit) = showError2(error, onRetry)

/** The placeholder row of a track not loaded yet. */
@Composable
fun SongItemPlaceHolder() = app.ui4.TrackListPanelShimmer(Modifier.padding(ContentPaddings.middleItem))

/** Keeps the content clear of the navigation bar. */
@Composable
fun Modifier.applyInsets(): Modifier = windowInsetsPadding(WindowInsets.navigationBars)

/** "12 tracks". */
@Composable
fun Int.toTrackCountString(): String = "$this ${stringResource(R.string.title_tracks).lowercase()}"

/**
 * The tracks of a list, at most [loadMoreThreshold] of them; a track not loaded yet shows a
 * placeholder row. A tap plays the track, the trailing button opens its menu; when the next page
 * failed, a retry row runs [onLoadMore].
 */
fun LazyListScope.trackItems(
    items: LazyPagingItems<PlayableContent>,
    loadMoreThreshold: Int,
    @Suppress("UNUSED_PARAMETER") listState: LazyListState,
    onLoadMore: () -> Unit,
    onItemClick: (PlayableContent) -> Unit,
    onItemMoreClick: (PlayableContent) -> Unit,
) {
    items(minOf(items.itemCount, loadMoreThreshold)) { index ->
        val track = items[index]
        if (track == null) {
            SongItemPlaceHolder()
        } else {
            TrackRow(
                track = { track },
                isPlaying = { false },
                isLiked = { track.liked },
                badge = { null },
                onClick = { onItemClick(track) },
                trailingContent = {
                    TextButton(onClick = { onItemMoreClick(track) }) { Text("⋮", color = TextColors.primary) }
                },
                onLongClick = { onItemMoreClick(track) },
            )
        }
    }
    if (items.loadState.append is LoadState.Error) {
        item {
            TextButton(onClick = onLoadMore, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.action_retry), color = ThemeColors.accent)
            }
        }
    }
}

/**
 * A details sheet: [header], the cover with title and subtitle, then the content below them
 * ([content] gets the space above it, none here). A failed first load shows the error with
 * [onRetry]; while it loads, a progress; with nothing loaded, [emptyContent]. A failed next page
 * shows in a snackbar whose action runs [onRefresh]. [onDismiss] closes the sheet; [onAction] is
 * the action of the sheet's own rows, which this sheet has none of.
 */
@Composable
fun DetailsSheetScaffold(
    @Suppress("UNUSED_PARAMETER") listState: LazyListState,
    title: () -> String,
    imageUrl: () -> String?,
    subtitle: () -> String,
    loadState: () -> CombinedLoadStates,
    onRefresh: () -> Unit,
    onRetry: () -> Unit,
    onDismiss: () -> Unit,
    @Suppress("UNUSED_PARAMETER") onAction: (PlayableContent) -> Unit,
    header: @Composable () -> Unit,
    emptyContent: @Composable () -> Unit,
    content: @Composable (Dp) -> Unit,
    hasError: Boolean,
    isLoading: Boolean,
    isEmpty: Boolean,
) {
    val snackbarHostState = remember { SnackbarHostState() }
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            header()
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                AsyncImage(
                    model = imageUrl(),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.size(96.dp).clip(RoundedCornerShape(12.dp)).background(ThemeColors.shimmerColor),
                )
                Spacer(Modifier.width(16.dp))
                Column(Modifier.weight(1f)) {
                    Text(title(), color = TextColors.primary)
                    Text(subtitle(), color = TextColors.secondary)
                }
                TextButton(onClick = onDismiss) { Text("✕", color = TextColors.primary) }
            }
            val states = loadState()
            Box(Modifier.weight(1f)) {
                when {
                    hasError -> LikeErrorPlaceholder((states.refresh as? LoadState.Error)?.error ?: Exception(), onRetry)
                    isLoading -> SheetContainer { CircularProgressIndicator(color = ThemeColors.accent) }
                    isEmpty -> emptyContent()
                    else -> content(0.dp)
                }
            }
            showLoadError(snackbarHostState, (states.append as? LoadState.Error)?.error, onRefresh)
        }
        SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
    }
}
