package compilations.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.compilations.vm.CompilationViewModel
import app.model.PlayableContent
import app.grid.screens.ToggleHandler
import app.player.PlayerViewModel
import app.theme.TextColors
import app.ui.SheetContainer
import app.ui.state.Content
import app.ui.state.Error
import app.ui2.DispatchLambda
import kotlinx.coroutines.flow.Flow
import kz.brivarix.music.R
import state.PlayerUiState
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import app.playlist.events.ConnectivityMonitor
import sheets.ContextMenuSheet

/**
 * The compilation details over its view model (compilation "compilationId" of the back stack
 * entry): a progress while the compilation loads, its error with a retry, or the compilation with
 * its paged tracks. A tap on a track plays the compilation from it; the download button downloads
 * the compilation or removes its downloads (ToggleHandler; premium only, the paywall otherwise); a
 * track's menu button opens the track's menu, whose paid items lead to the paywall.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun CompilationDetailsSheet(onDismiss: () -> Unit, onNavigateToPaywall: () -> Unit) {
    val viewModel = koinViewModel<CompilationViewModel>()
    val playerViewModel = koinViewModel<PlayerViewModel>()
    val state by viewModel.uiState.collectAsState()
    val items = (viewModel.tracks as Flow<PagingData<PlayableContent>>).collectAsLazyPagingItems()
    var menuTrack by remember { mutableStateOf<PlayableContent?>(null) }
    val retry = { viewModel.load(); items.refresh() }
    val subscriber = koinInject<ConnectivityMonitor>()
    val downloaded by viewModel.visibleStateFlow.collectAsState()
    when (val current = state) {
        is Content -> {
            val refresh = items.loadState.refresh
            val play = remember(current) { DispatchLambda(playerViewModel, 8, current) }
            val download = remember(current) {
                ToggleHandler((playerViewModel.uiState.value as PlayerUiState).controls, playerViewModel, current.compilation.id, 2)
            }
            CompilationDetailsContent(
                compilation = current.compilation,
                items = items,
                isLoading = refresh is LoadState.Loading && items.itemCount == 0,
                isEmpty = refresh is LoadState.NotLoading && items.itemCount == 0,
                hasError = refresh is LoadState.Error,
                onDismiss = onDismiss,
                onRetry = retry,
                onRefresh = items::refresh,
                onItemClick = { play(it) },
                onItemMoreClick = { menuTrack = it },
                onAction = { play(it) },
                onDownload = { if (subscriber.isPremium()) download(true) else onNavigateToPaywall() },
                isDownloaded = downloaded,
            )
            menuTrack?.let {
                ContextMenuSheet(it, menuCallbacks = { menuTrack = null }, navigateToArtistSearch = onNavigateToPaywall)
            }
        }
        is Error -> CompilationDetailsError(current.throwable, retry)
        else -> CompilationLoading()
    }
}

/** A compilation without tracks. */
@Composable
internal fun EmptyCompilationPlaceholder() {
    SheetContainer { Text(stringResource(R.string.track_empty_title), color = TextColors.secondary) }
}
