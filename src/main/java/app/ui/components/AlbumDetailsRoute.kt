/*
 * Builds the album details screen in one composable: it takes two view models and two injected
 * services from Koin, collects the view model's flows into Compose state, and lets the collected
 * screen state choose between the album's content, an error with retry, or a progress. Two pieces
 * of local state, menuVisible and menuTrack, drive the overlays drawn after the content in the
 * same Box: the album's dropdown menu and a track's context sheet. onDownload is shared by the
 * dropdown item and the content's menu rows, so both close the menu and then either load the album
 * into the player or open the paywall.
 */
package app.ui.components

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.album2.AlbumViewModel
import app.grid.screens.Content
import app.grid.screens.Error
import app.grid.screens.Loading
import app.grid.screens.ToggleLikeReference
import app.model.AlbumItem
import app.model.LikeState
import app.player.PlayerViewModel
import app.playlist.events.ConnectivityMonitor
import app.state.ErrorState
import app.track.messages.CollectTrackStatusMessages
import app.viewstate.AlbumSection
import app.viewstate.Section
import kotlinx.coroutines.flow.Flow
import kz.brivarix.music.R
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import sg.TrackMessageState
import sheets.ContextMenuSheet
import app.state.Content as AlbumContent

/**
 * The album details screen over its view model (album "album_id" of the back stack entry): the
 * album while it loads, fails (retry) or shows its paged tracks; a tap on a track plays the album
 * from it, a long press opens its menu, the heart likes or unlikes the album. The album's menu
 * downloads the album, or removes its downloads (premium only; the paywall otherwise). The track
 * messages (a download's progress and errors) show in the screen's snackbar.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun AlbumDetailsRoute(onNavigateToPaywall: () -> Unit) {
    // koinViewModel scopes both view models to the current ViewModelStoreOwner, so they outlive
    // recomposition.
    val viewModel = koinViewModel<AlbumViewModel>()
    val playerViewModel = koinViewModel<PlayerViewModel>()
    // The screen state is collected from likeStateOut, while the like state handed to Content
    // comes from navigationOut on the next line.
    val state by viewModel.likeStateOut.collectAsState()
    val likeState by viewModel.navigationOut.collectAsState()
    // The list passed to Content reads these paged items by index.
    val tracks = (viewModel.tracks as Flow<PagingData<AlbumItem>>).collectAsLazyPagingItems()
    // Remembered so one host outlives recomposition; the track messages, the content and the
    // SnackbarHost below all share it.
    val snackbarHostState = remember { SnackbarHostState() }
    // Null when no dispatcher owner is provided, and the back button's safe call then does
    // nothing.
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // The track whose menu is open (long press), none while it is closed.
    var menuTrack by remember { mutableStateOf<AlbumItem?>(null) }
    // Its isPremium decides whether a download goes ahead or opens the paywall.
    val subscriber = koinInject<ConnectivityMonitor>()
    val downloaded by viewModel.visibleStateFlow.collectAsState()
    // True while the album's dropdown is open; set by the content's menu click, cleared by
    // dismissal or by onDownload.
    var menuVisible by remember { mutableStateOf(false) }
    val messages = koinInject<TrackMessageState>()
    val context = LocalContext.current
    // Keyed on messages, so collection starts once and is cancelled when the route leaves
    // composition.
    LaunchedEffect(messages) { CollectTrackStatusMessages(messages, snackbarHostState, context).collect() }
    // The menu closes before either branch runs.
    val onDownload: () -> Unit = {
        menuVisible = false
        if (subscriber.isPremium()) {
            // Loads the album by its id into the player under the album section.
            playerViewModel.loadContent(viewModel.albumId, AlbumSection.instance)
        } else {
            onNavigateToPaywall()
        }
    }
    // Later children draw above earlier ones, so the snackbar, dropdown and context sheet sit over
    // the content.
    Box(Modifier.fillMaxSize()) {
        // Any state that is neither content nor error shows the progress.
        when (val albumState = state) {
            is AlbumContent -> Content(
                album = albumState.album,
                list = tracks,
                owner = snackbarHostState,
                isTitleVisible = true,
                isSelectionMode = false,
                isMenuVisible = menuVisible,
                likeState = { likeState as LikeState },
                onLikeClick = ToggleLikeReference(viewModel),
                onShareClick = {},
                onMenuClick = { menuVisible = true },
                onBackClick = { backDispatcher?.onBackPressed() },
                onItemClick = { track ->
                    track.sortParams?.let {
                        // A track without sortParams does nothing on tap.
                        playerViewModel.selectTrack(it.index, it.page, it.size, it.param, it.section as Section)
                    }
                },
                onItemLongClick = { menuTrack = it },
                onMenuItemClick = { onDownload() },
            )
            is ErrorState -> Error(albumState.throwable, onRetry = viewModel::loadAlbum)
            else -> Loading()
        }
        SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
        // The dropdown anchors to this box in the top-end corner.
        Box(Modifier.align(Alignment.TopEnd)) {
            DropdownMenu(expanded = menuVisible, onDismissRequest = { menuVisible = false }) {
                // Only true gives the remove label; false or null give the download label.
                val label = if (downloaded == true) R.string.track_menu_remove_download else R.string.track_menu_download
                DropdownMenuItem(text = { Text(stringResource(label)) }, onClick = onDownload)
            }
        }
        // Shown while a track is long-pressed; its callback clears menuTrack, which closes the
        // sheet.
        menuTrack?.let { ContextMenuSheet(it, menuCallbacks = { menuTrack = null }, navigateToArtistSearch = onNavigateToPaywall) }
    }
}
