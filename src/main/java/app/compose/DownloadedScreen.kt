/*
 * Builds the screen that lists downloaded tracks from shared rounded-card modifiers and padding
 * presets, a scaffold holding the track list, an app-bar bottom-sheet menu, a delete confirmation
 * dialog, and plain loading and error states. The public entry sets system bar colors with dark
 * icons and renders the content inside them. Content keeps two remembered flags, one for the menu
 * and one for the dialog. The trailing app-bar icon sets the menu flag, and the menu and dialog
 * actions are built from these flags. The closing object exposes each composable with untyped
 * callbacks plus composer and changed arguments, and casts the callbacks back to their function
 * types.
 */
package app.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import animation.DispatchLambda
import app.grid.screens.GridLabelGetter as StateValueSupplier
import app.compose.ComposeCache
import app.compose.AppPaddings
import app.grid.screens.GridLabelGetter
import app.screens.ErrorContent as ShimmerErrorContent
import app.hitter.contextmenu.AlertDialogSlot
import app.items.ItemProvider
import app.player.compose.AlertDialog
import app.screens.bottomBarPadding as withScrollConnection
import app.screens.applySystemBarColors
import androidx.compose.ui.res.stringResource as stringUIRes
import app.compose.RoundedShapes
import app.compose.DownloadedSupport as ContextMenuSheet
import app.compose.DownloadedSupport as ColumnLayout
import app.textfield.ComposeChangedUtils
import app.compose.MenuContent
import app.theme.AccentColors
import app.theme.ThemeColors
import app.screens.appBarBottomSheetDialog
import app.model.Track
import androidx.compose.foundation.lazy.rememberLazyListState as rememberListState
import app.screens.ScreenStateContent as StateContainer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import kz.brivarix.music.R

/**
 * These radii are in dp. They size both the card corners and the padding presets below, so
 * changing one changes both.
 */
private const val largeRadius = 20f

private const val mediumRadius = 16f

private const val smallRadius = 8f

/**
 * The card shapes below clip before adding this background, so the fill is cut to their rounded
 * corners and not only to the backgroundShape.
 */
val cardBackground = Modifier.background(
    color = ThemeColors.whiteColor,
    shape = ComposeCache.backgroundShape
)

/**
 * Only the top corners are rounded, for the first card of a stacked group. bottomCardModifier
 * mirrors it for the last card.
 */
val topCardModifier = Modifier
    .clip(RoundedShapes.topRounded(largeRadius, largeRadius))
    .then(cardBackground)

val bottomCardModifier = Modifier
    .clip(RoundedShapes.bottomRounded(largeRadius, largeRadius))
    .then(cardBackground)

val fullCardModifier = Modifier
    .clip(RoundedShapes.allRounded(largeRadius))
    .then(cardBackground)


val defaultPadding = AppPaddings.buttonPadding

/**
 * Each preset uses 16 dp on the sides and 8 dp on one edge. paddingFor gives a first-but-not-last
 * item this one's mirror, paddingBottomHalf, which has 16 dp on top and 8 dp at the bottom.
 */
val paddingTopHalf = PaddingValues(
    start = mediumRadius.dp,
    top = smallRadius.dp,
    end = mediumRadius.dp,
    bottom = mediumRadius.dp
)
val paddingBottomHalf = PaddingValues(
    start = mediumRadius.dp,
    top = mediumRadius.dp,
    end = mediumRadius.dp,
    bottom = smallRadius.dp
)

/**
 * Used by paddingFor when an item is both first and last in its group, so a lone card gets 16 dp
 * on every side.
 */
val paddingAll = PaddingValues(
    start = mediumRadius.dp,
    top = mediumRadius.dp,
    end = mediumRadius.dp,
    bottom = mediumRadius.dp
)

// Picks the card padding from the item's position in its group.
fun paddingFor(isFirst: Boolean, isLast: Boolean) =
    if (isFirst && isLast) paddingAll
    else if (isFirst) paddingBottomHalf
    else if (isLast) paddingTopHalf
    else defaultPadding

/**
 * onAddTracks, onDeleted, onRenamePlaylist and onNavigateToPaywall are passed on unchanged. The
 * literal 0 sits second in the argument list.
 */
@Composable
fun DownloadedScreen(
    onAddTracks: (String) -> Unit,
    onDeleted: () -> Unit,
    onRenamePlaylist: (String, String) -> Unit,
    onNavigateToPaywall: () -> Unit
) {
    applySystemBarColors(
        darkIcons = true) {
            // DownloadedScreenContent returns a value that is immediately invoked with the current
            // composer and a changed mask of 0.
            DownloadedScreenContent(
                onAddTracks,
                onDeleted, 0,
                onRenamePlaylist,
                onNavigateToPaywall
            )(currentComposer, 0)
        }

}

/**
 * Shows a grey shimmer inside the shared state container while data loads.
 */
@Composable
private fun Loading() {
    StateContainer { Shimmer(color = ThemeColors.greySeventhColor) }
}

/**
 * The error view and retry callback go inside the same container as Loading, so both states share
 * one layout.
 */
@Composable
private fun ErrorContent(error: Throwable, onRetry: () -> Unit) {
    StateContainer { ShimmerErrorContent(error = error, onRetry = onRetry) }
}

@Composable
private fun Content(
    items: ItemProvider?,
    onBack: () -> Unit,
    onRetry: () -> Unit,
    onTrackClick: (Track) -> Unit,
    onTrackLongClick: (Track) -> Unit,
    isLoading: Boolean,
    isSelectable: Boolean,
    isDownloading: Boolean,
    onDownloadAll: () -> Unit,
    onRenamePlaylist: (String, String) -> Unit,
    onDelete: () -> Unit
) {
    val listState = rememberListState()
    val title = stringUIRes(R.string.tracks_you_downloaded)

    // The collected snapshot keys the trailing-title supplier below, so a new snapshot produces a
    // new supplier.
    val snapshot = ContextMenuSheet.collectItems(items)

    // The menu flag outlives recomposition and is set only by the trailing-icon click.
    val showMenu = remember { mutableStateOf(false) }

    val screenType = stringUIRes(R.string.downloaded)
    // items is force-unwrapped inside the content lambda, so Content must get a non-null provider
    // by the time the scaffold draws its body.
    appBarScaffold(
        screenType = screenType,
        title = remember(title) { GridLabelGetter(title, 3) },
        trailingTitle = remember(snapshot) { StateValueSupplier(snapshot, 16) },
        onBack = onBack,
        onRetry = onRetry,
        listState = listState,
        onTrailingIconClick = { showMenu.value = true },
        hasNews = isLoading,
        hasEdit = isSelectable,
        isEdit = isDownloading,
        content = {
            AlbumCollapsingContent(
                items!!,
                listState,
                onTrackClick,
                onTrackLongClick,
                onDownloadAll,
                isSelectable, 0
            ).renderContent(this, it, currentComposer, 0)
        }
    )
    // This flag is declared before the menu block because the menu's rename action and flag action
    // both take it.
    val showDeleteDialog = remember { mutableStateOf(false) }
    if (showMenu.value) {
        // The action is remembered against both flags and the rename callback, so a new
        // onRenamePlaylist gives a new action.
        val clickRenameMenu = remember(
            showDeleteDialog,
            showMenu,
            onRenamePlaylist
        ) {
            DispatchLambda(
                onRenamePlaylist,
                showDeleteDialog,
                showMenu,
                7
            )
        }
        val rememberMenu =
            remember(showMenu, showDeleteDialog) { SetFlagsAction(showMenu, showDeleteDialog, 0) }
        // Dismissing the sheet uses a separate action remembered against the menu flag alone.
        val dismissMenu = remember(showMenu) { ColumnLayout.dismissAction(showMenu, 4) }
        ScreenMenu(
            onDownload = onDownloadAll,
            isSelectable = isSelectable,
            onRemove = { clickRenameMenu() },
            onClose = { rememberMenu() },
            onDismiss = dismissMenu
        )
    }
    // The dialog block comes after the menu block, so both can appear in the same frame when both
    // flags are true.
    if (showDeleteDialog.value) {
        // The confirm action is rebuilt when onDelete changes, so the dialog never calls an
        // outdated delete callback.
        val condition =
            remember(showDeleteDialog, onDelete) { ConditionalAction(onDelete, showDeleteDialog, 0) }
        val dismissAction =
            remember(showDeleteDialog) { ColumnLayout.dismissAction(showDeleteDialog, 5) }
        DeleteDialog(
            onDelete = { condition() },
            onDismiss = dismissAction
        )
    }
}

/**
 * Puts MenuContent in the app-bar bottom sheet with no subtitle. MenuContent's onRemove slot
 * receives onClose.
 */
@Composable
private fun ScreenMenu(
    onDownload: () -> Unit,
    isSelectable: Boolean,
    onRemove: () -> Unit,
    onClose: () -> Unit,
    onDismiss: () -> Unit
) { appBarBottomSheetDialog(
    onDismiss = onDismiss,
    title = stringUIRes(R.string.subtitle_playlist), subtitle = null) { MenuContent(
        onDownload = onDownload,
        onRemove = onClose,
        isSelectable = isSelectable
) } }

@Composable
private fun TrackList(
    items: ItemProvider?,
    listState: LazyListState,
    bottomPadding: Float,
    onTrackClick: (Track) -> Unit,
    onTrackLongClick: (Track) -> Unit,
    onAddTracksClick: () -> Unit,
    isLoading: Boolean
) {
    // Lookahead of 50 items past the first visible one, following the scroll.
    val displayedItems = remember(listState) { derivedStateOf { listState.firstVisibleItemIndex + 50 } }.value

    // The top content padding is bottomPadding plus 4 dp. For example, 56 gives 60 dp.
    ComposeChangedUtils.LazyColumn(
        modifier = Modifier.withScrollConnection().fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(
            top = (bottomPadding + 4).dp
        ),
        content = {
            LazyColumnContent(
                itemCount = displayedItems,
                listState = listState,
                items = items,
                onTrackClick = onTrackClick,
                onTrackMore = onTrackLongClick,
                isTrackMenuLoading = isLoading
            )
        }
)
}

/**
 * Delete sits in the negative slot with the accent tint. Cancel sits in the positive slot with no
 * click handler of its own.
 */
@Composable
private fun DeleteDialog(
    onDelete: () -> Unit,
    onDismiss: () -> Unit
) { AlertDialog(
    title = stringUIRes(R.string.dialog_title_delete_playlist),
    subtitle = stringUIRes(R.string.dialog_subtitle_delete_playlist),
    negativeSlot = AlertDialogSlot(
        text = stringUIRes(R.string.dialog_action_delete),
        textColor = AccentColors.tintColor,
        onClick = onDelete),
    positiveSlot = AlertDialogSlot(
        text = stringUIRes(R.string.dialog_action_cancel)),
    onDismiss = onDismiss) }

/** The screen's composables in the compiled shape its desugared lambdas call them by (composer, changed bits). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object DownloadedScreen {
    /**
     * The four callbacks arrive as Any? and are cast to their exact function types. The
     * four-argument call resolves to the top-level composable, not to this member.
     */
    fun DownloadedScreen(onAddTracks: Any?, onDeleted: Any?, onRenamePlaylist: Any?, onNavigateToPaywall: Any?, composer: Composer, changed: Int) =
        emit(composer) { DownloadedScreen(onAddTracks as (String) -> Unit, onDeleted as () -> Unit, onRenamePlaylist as (String, String) -> Unit, onNavigateToPaywall as () -> Unit) }

    fun Loading(composer: Composer, changed: Int) = emit(composer) { Loading() }

    /**
     * onRetry's result is dropped by wrapping it in a Unit-returning lambda.
     */
    fun Error(error: Throwable, onRetry: () -> Any?, composer: Composer, changed: Int) = emit(composer) { ErrorContent(error) { onRetry() } }

    /**
     * The changed and defaults arguments are accepted but ignored. Every call goes through emit
     * with a changed mask of 0.
     */
    fun ContentLayout(
        items: ItemProvider?, onBack: Any?, onRetry: Any?, onTrackClick: Any?, onTrackLongClick: Any?, isLoading: Boolean, isSelectable: Boolean,
        isDownloading: Boolean, onDownloadAll: Any?, onRenamePlaylist: Any?, onDelete: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = emit(composer) {
        Content(
            items, onBack as () -> Unit, onRetry as () -> Unit, onTrackClick as (Track) -> Unit, onTrackLongClick as (Track) -> Unit, isLoading, isSelectable,
            isDownloading, onDownloadAll as () -> Unit, onRenamePlaylist as (String, String) -> Unit, onDelete as () -> Unit,
        )
    }

    fun TrackList(items: ItemProvider?, listState: LazyListState, bottomPadding: Float, onTrackClick: Any?, onTrackLongClick: Any?, onAddTracksClick: Any?, isLoading: Boolean, composer: Composer, changed: Int) =
        emit(composer) { TrackList(items, listState, bottomPadding, onTrackClick as (Track) -> Unit, onTrackLongClick as (Track) -> Unit, onAddTracksClick as () -> Unit, isLoading) }

    private fun emit(composer: Composer, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
