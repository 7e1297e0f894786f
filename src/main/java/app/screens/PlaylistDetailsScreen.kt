/*
 * Shows one playlist's details: the view model's details state chooses between a shimmer loading
 * view, an error view with retry, and the full content. In the ready case the paged tracks feed a
 * collapsing header layout whose list area is a lazy column, and the layout reports its collapse
 * state back up, which sets dark or light system bar icons. Two local flags drive a menu sheet and
 * a confirmation dialog, so deleting a playlist goes from the sheet to the dialog before it
 * reaches the view model. Shared padding values and rounded background modifiers are declared at
 * the end as top-level values.
 */
package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.compose.ComposeCache
import app.screens.ScreenStateContent
import app.screens.ErrorContent
import app.hitter.contextmenu.AlertDialogSlot
import app.model.Playlist
import app.model.Track
import app.theme.ButtonColors
import app.theme.ThemeColors
import app.screens.TrackMenuContent
import kz.brivarix.music.R
import org.koin.androidx.compose.koinViewModel

@Composable
fun PlaylistDetailsScreen(
    onAddTracks: (String) -> Unit,
    onDeleted: () -> Unit,
    onRenamePlaylist: (String, String?) -> Unit,
    onNavigateToPaywall: () -> Unit,
    navigateToTrackContext: (TrackContextMenuData, Boolean) -> Unit,
) {
    // Starts true and is rewritten by the collapsing layout's onCollapsedChange callback; each
    // change recomposes applySystemBarColors with the new icon setting.
    var useDarkIcons by remember { mutableStateOf(true) }
    applySystemBarColors(darkIcons = useDarkIcons) {
        ScreenContent(
            onAddTracks = onAddTracks,
            onDeleted = onDeleted,
            onRenamePlaylist = onRenamePlaylist,
            onNavigateToPaywall = onNavigateToPaywall,
            navigateToTrackContext = navigateToTrackContext,
            onCollapsedChange = { useDarkIcons = it },
        )
    }
}

@Composable
private fun ScreenContent(
    onAddTracks: (String) -> Unit,
    onDeleted: () -> Unit,
    onRenamePlaylist: (String, String?) -> Unit,
    onNavigateToPaywall: () -> Unit,
    navigateToTrackContext: (TrackContextMenuData, Boolean) -> Unit,
    onCollapsedChange: (Boolean) -> Unit,
) {
    // The view model comes from Koin, and collecting its detailsState flow makes each new state
    // recompose this function.
    val viewModel = koinViewModel<PlaylistDetailsViewModel>()
    val state by viewModel.detailsState.collectAsState()

    // Binding the state to a local val lets each branch smart-cast it. The tracks paging flow is
    // collected only in the Ready branch, so no tracks are gathered while the screen is loading or
    // in error.
    when (val screenState = state) {
        is PlaylistDetailsState.Loading -> Loading()
        is PlaylistDetailsState.Error -> Error(screenState.error, viewModel::reload)
        is PlaylistDetailsState.Ready -> Content(
            playlist = screenState.playlist,
            state = viewModel.tracks.collectAsLazyPagingItems(),
            onPlayAll = viewModel::playAll,
            onShuffle = viewModel::shuffle,
            onNavigateToPaywall = onNavigateToPaywall,
            onPlay = viewModel::play,
            onClick = { track ->
                navigateToTrackContext(viewModel.contextMenuData(track), screenState.isAdmin)
            },
            isAdmin = screenState.isAdmin,
            isPlaying = screenState.isPlaying,
            isPremium = screenState.isPremium,
            onAddTracks = { onAddTracks(screenState.playlist.id) },
            onRename = onRenamePlaylist,
            onDelete = { viewModel.deletePlaylist(onDeleted) },
            onCollapsedChange = onCollapsedChange,
        )
    }
}

/**
 * Bottom sheet titled with the playlist title. onMore serves as its dismiss callback, and
 * showDelete is passed straight to TrackMenuContent.
 */
@Composable
fun ScreenMenu(
    playlist: Playlist,
    onAddTracks: () -> Unit,
    showDelete: Boolean,
    onRename: () -> Unit,
    onDelete: () -> Unit,
    onMore: () -> Unit,
) {
    appBarBottomSheetDialog(
        onDismiss = onMore,
        title = playlist.title,
        subtitle = stringResource(R.string.subtitle_playlist),
    ) {
        TrackMenuContent(
            showDelete = showDelete,
            onAddTracks = onAddTracks,
            onRename = onRename,
            onDeletePlaylist = onDelete
        )
    }
}

/**
 * Ready-state layout. It builds the header subtitle, tracks whether the paged list is empty, and
 * hosts the menu sheet and delete dialog beside the collapsing layout. Title, cover, subtitle and
 * emptiness are passed as lambdas, so the layout reads them only when it calls them.
 */
@Composable
internal fun Content(
    playlist: Playlist,
    state: LazyPagingItems<Track>,
    onPlayAll: () -> Unit,
    onShuffle: () -> Unit,
    onNavigateToPaywall: () -> Unit,
    onPlay: (Track) -> Unit,
    onClick: (Track) -> Unit,
    isAdmin: Boolean,
    isPlaying: Boolean,
    isPremium: Boolean,
    onAddTracks: () -> Unit,
    onRename: (String, String?) -> Unit,
    onDelete: () -> Unit,
    onCollapsedChange: (Boolean) -> Unit,
) {
    val listState = rememberLazyListState()
    // The subtitle is the playlist label, then " • ", then formatDate(playlist.added).
    val subtitle =
        stringResource(R.string.subtitle_playlist) + " • " + formatDate(playlist.added)
    val emptyState = rememberIsEmpty(state)

    // Set by the menu button; cleared by rename, by delete and by dismissing the sheet.
    var isSheetVisible by remember { mutableStateOf(false) }

    CollapsingLayout(
        listState = listState,
        placeholder = painterResource(R.drawable.icon_collection_24px),
        title = { playlist.title },
        cover = { playlist.cover },
        subtitle = { subtitle },
        isEmpty = { emptyState.value },
        onNavigateToPaywall = onNavigateToPaywall,
        onShuffle = onShuffle,
        onPlayAll = onPlayAll,
        onCollapsedChange = onCollapsedChange,
        emptyContent = { EmptyPlaylist() },
        menuButton = { MenuButton(onClick = { isSheetVisible = true }) },
        listContent = { topShift ->
            PlaylistTracks(
                state = state,
                listState = listState,
                topShift = topShift,
                onPlay = onPlay,
                onClick = onClick,
                onAddTracks = onAddTracks,
                isAdmin = isAdmin,
            )
        },
        isPlaying = isPlaying,
        isAdmin = isAdmin,
        isPremium = isPremium,
    )

    // Opened only from the sheet's delete action, which hides the sheet first, so the sheet and
    // dialog are not shown together on that path. Confirming or dismissing closes it.
    var isAlertDialogVisible by remember { mutableStateOf(false) }

    if (isSheetVisible) {
        // Rename hides the sheet before it passes the playlist id and current title to the caller.
        ScreenMenu(
            playlist = playlist,
            onAddTracks = onAddTracks,
            showDelete = isAdmin,
            onRename = {
                isSheetVisible = false
                onRename(playlist.id, playlist.title)
            },
            onDelete = {
                isSheetVisible = false
                isAlertDialogVisible = true
            },
            onMore = { isSheetVisible = false }
        )
    }

    // Confirming hides the dialog, then runs onDelete. In ScreenContent, onDelete asks the view
    // model to delete the playlist and passes onDeleted along.
    if (isAlertDialogVisible) {
        DeleteDialog(
            onDelete = {
                isAlertDialogVisible = false
                onDelete()
            },
            onMore = { isAlertDialogVisible = false }
        )
    }
}

/**
 * The positive button carries the delete callback and the tint color. The cancel button gets only
 * a title, and onMore handles dismiss requests.
 */
@Composable
private fun DeleteDialog(onDelete: () -> Unit, onMore: () -> Unit) {
    AlertDialog(
        title = stringResource(R.string.dialog_title_delete_playlist),
        subtitle = stringResource(R.string.dialog_subtitle_delete_playlist),
        positiveButton = AlertDialogSlot(
            title = stringResource(R.string.dialog_action_delete),
            onClick = onDelete,
            color = ButtonColors.tintColor
        ),
        negativeButton = AlertDialogSlot(title = stringResource(R.string.dialog_action_cancel)),
        onDismissRequest = onMore
    )
}

/**
 * Wraps the shared error content; in ScreenContent, onRetry is the view model's reload.
 */
@Composable
private fun Error(
    error: Throwable,
    onRetry: () -> Unit,
) {
    ScreenStateContent {
        ErrorContent(
            error = error,
            onRetry = onRetry
        )
    }
}

/**
 * The track list inside the collapsing layout. topShift comes from CollapsingLayout's listContent
 * and is added to a 4 dp top padding, so a 200 dp shift starts the first row at 204 dp.
 */
@Composable
private fun PlaylistTracks(
    state: LazyPagingItems<Track>,
    listState: LazyListState,
    topShift: Dp,
    onPlay: (Track) -> Unit,
    onClick: (Track) -> Unit,
    onAddTracks: () -> Unit,
    isAdmin: Boolean,
) {
    // 50 items past the first visible one, following the scroll
    val itemsLimit = remember(listState) { derivedStateOf { listState.firstVisibleItemIndex + 50 } }.value
    // The same listState is handed to CollapsingLayout and playlistTracks, so both read this
    // column's scroll position. itemsLimit is recomputed only when the first visible index
    // changes.
    LazyColumn(
        modifier = Modifier.bottomBarPadding().fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(top = 4.dp + topShift),
    ) {
        playlistTracks(
            tracks = state,
            listState = listState,
            itemsLimit = itemsLimit,
            onPlay = onPlay,
            onClick = onClick,
            onAddTracks = onAddTracks,
            isAdmin = isAdmin,
        )
    }
}

@Composable
private fun Loading() {
    ScreenStateContent {
        ShimmerLoading()
    }
}

/**
 * Both flags give 16 dp on every side. Shuffle alone leaves 8 dp at the bottom, topShift alone
 * leaves 8 dp at the top, and neither gives ZeroPaddingValues.
 */
fun paddingFor(shuffleAvailable: Boolean, topShift: Boolean): PaddingValues {
    return when {
        shuffleAvailable && topShift -> defaultPadding
        shuffleAvailable -> bottomSmallPadding
        topShift -> topSmallPadding
        else -> zeroPadding
    }
}

/**
 * Fills with the primary theme color in ComposeCache.shape.
 */
val backgroundModifier =
    Modifier.background(ThemeColors.primaryColor, shape = ComposeCache.shape)
/**
 * Each variant clips before it adds the background, so the 20 dp rounding cuts both content and
 * fill. The three variants differ only in which corners are rounded.
 */
val topRoundedShape =
    Modifier.clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)).then(backgroundModifier)
val bottomRoundedShape = Modifier
    .clip(RoundedCornerShape(bottomEnd = 20.dp, bottomStart = 20.dp))
    .then(backgroundModifier)
val roundedShape =
    Modifier.clip(RoundedCornerShape(20.dp)).then(backgroundModifier)
val zeroPadding = ZeroPaddingValues
/**
 * Both small paddings keep 16 dp on three sides and 8 dp on one side: the bottom here, and the top
 * in topSmallPadding.
 */
val bottomSmallPadding =
    PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp)
val topSmallPadding = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp)
val defaultPadding = PaddingValues(16.dp)
