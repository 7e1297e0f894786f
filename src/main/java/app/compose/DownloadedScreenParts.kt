@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.model.Track
import app.player.PlayerViewModel
import app.player.TrackViewModel
import app.player.state.MusicControlButtonState
import app.playlist.state2.ErrorState
import app.screens.CollapsingLayout
import app.screens.MenuButton
import app.screens.ShimmerLoading
import app.screens.playlistTracks
import app.textfield.ComposeChangedUtils
import app.theme.BodyTextStyles
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kz.brivarix.music.R

// The downloaded screen's pieces that its files name and the first commit doesn't hold.

/** The error of an error state, under the name the downloaded screen reads it by. */
val ErrorState.error: Throwable get() = throwable

/** The shuffle state of the player's controls. */
val MusicControlButtonState.isShuffle: Boolean get() = isShufflePressed

/** Whether the current track is downloaded (the downloaded screen's second flag). */
val TrackViewModel.uiState: StateFlow<Boolean> get() = downloadedState

/** The shapes of the screen's cards. */
object RoundedShapes {
    fun topRounded(start: Float, end: Float) = RoundedCornerShape(topStart = start.dp, topEnd = end.dp)
    fun bottomRounded(start: Float, end: Float) = RoundedCornerShape(bottomStart = start.dp, bottomEnd = end.dp)
    fun allRounded(radius: Float) = RoundedCornerShape(radius.dp)
}

object AppPaddings {
    val buttonPadding = PaddingValues(16.dp)
}

/** A tap on a downloaded track ([kind] 10): plays the downloads from that track. */
class DownloadedTrackAction(private val player: Any?, private val kind: Int, private val items: Any?) : (Any?) -> Unit {
    override fun invoke(track: Any?) {
        val tracks = (items as LazyPagingItems<Track>).itemSnapshotList.items
        (player as PlayerViewModel).musicServerConnection.playTrack((track as Track).trackId, tracks)
    }
}

/** Retries the paged items ([kind] 10). */
class DownloadedRetry(private val items: LazyPagingItems<*>, private val kind: Int) : () -> Unit {
    override fun invoke() = items.retry()
}

/**
 * Compiled-shape helpers the downloaded screen calls under several holder names (ComposeSupport,
 * UiHelpers, ContextMenuSheet, StateLambdas, LambdaFactory): each hands on to Compose.
 */
object DownloadedSupport {
    /** The content for the state: [content] gets the state, the composer and the changed bits. */
    @JvmStatic
    fun StateContent(state: Any?, modifier: Modifier?, a: Any?, b: Any?, content: Any, composer: Composer, changed: Int, defaults: Int) {
        if (content is ComposableLambda) content.invoke(state, composer, 0)
        else (content as Function3<Any?, Composer, Int, Any?>).invoke(state, composer, 0)
    }

    @JvmStatic
    fun collectAsState(flow: StateFlow<*>, composer: Composer): State<Any?> {
        val block: @Composable () -> State<Any?> = { (flow as StateFlow<Any?>).collectAsState() }
        return (block as (Composer, Int) -> State<Any?>).invoke(composer, 0)
    }

    /** The error of the items' refresh, or null. */
    @JvmStatic
    fun collectLoadError(items: LazyPagingItems<*>, composer: Composer, changed: Int): State<Any?> {
        val block: @Composable () -> State<Any?> = {
            remember(items) { derivedStateOf { (items.loadState.refresh as? LoadState.Error)?.error } }
        }
        return (block as (Composer, Int) -> State<Any?>).invoke(composer, 0)
    }

    /** Shows the error in a snackbar whose action retries. */
    @JvmStatic
    fun ErrorSnackbarHost(hostState: SnackbarHostState, error: Throwable?, modifier: Modifier?, onRetry: () -> Any?, composer: Composer, changed: Int, defaults: Int) {
        val block: @Composable () -> Unit = {
            val retry = stringResource(R.string.action_retry)
            LaunchedEffect(error) {
                if (error != null && hostState.showSnackbar(error.message ?: "", retry) == SnackbarResult.ActionPerformed) onRetry()
            }
        }
        (block as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** The track's context menu. */
    @JvmStatic
    fun TrackMenu(modifier: Modifier?, track: Track, isAdmin: Any?, onDismiss: () -> Any?, action: () -> Any?, playlist: Any?, composer: Composer, changed: Int, defaults: Int) =
        b9.SearchComponents.TrackMenu(modifier, track, isAdmin, onDismiss, action, playlist, composer, changed, defaults)

    /**
     * The remembered menu callbacks over the (shown, track) pair: kind 13 opens the menu for a
     * track, kind 6 closes it.
     */
    @JvmStatic
    fun create(menuState: MutableState<Any?>, kind: Int, composer: Composer): Any {
        val open: (Any?) -> Unit = { track -> menuState.value = Pair(true, track) }
        val close: () -> Unit = { menuState.value = Pair(false, null) }
        val callback: Any = if (kind == 13) open else close
        composer.updateRememberedValue(callback)
        return callback
    }

    @JvmStatic
    fun readBoolean(flag: State<Boolean>): Boolean = flag.value

    /** Hides what the flag shows ([kind] 4 the menu, 5 the delete dialog). */
    @JvmStatic
    fun dismissAction(flag: MutableState<Boolean>, kind: Int): () -> Unit = { flag.value = false }

    /** launch(context, start) with the defaults (mask 3). */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: Any?, start: Int, block: suspend CoroutineScope.() -> Unit, mask: Int) = scope.launch(block = block)

    @JvmStatic
    fun getViewModelCoroutineScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** The number of downloaded tracks, for the header. */
    fun collectItems(items: LazyPagingItems<*>?): String = (items?.itemCount ?: 0).toString()
}

/** A list with the screen's paddings. */
@Composable
fun ComposeChangedUtils.LazyColumn(modifier: Modifier, state: LazyListState, contentPadding: PaddingValues, content: LazyListScope.() -> Unit) =
    androidx.compose.foundation.lazy.LazyColumn(modifier, state, contentPadding, content = content)

/** The shimmer of the loading state. */
@Composable
fun Shimmer(color: androidx.compose.ui.graphics.Color) = ShimmerLoading()

/**
 * The collapsing header of the downloaded screen (the playlist details' collapsing layout): the
 * title, the type and the number of tracks, play-all and shuffle, the menu button, over the list.
 */
@Composable
fun appBarScaffold(
    screenType: String,
    title: () -> Any?,
    trailingTitle: () -> Any?,
    onBack: () -> Unit,
    onRetry: () -> Unit,
    listState: LazyListState,
    trailingIconResId: Any? = null,
    hasNews: Boolean,
    hasEdit: Boolean,
    isEdit: Boolean,
    onTrailingIconClick: () -> Unit,
    content: @Composable BoxScope.(Dp) -> Unit,
) = CollapsingLayout(
    listState = listState,
    placeholder = painterResource(R.drawable.icon_download_24),
    title = { title() as String? },
    cover = { null },
    subtitle = { "$screenType • ${trailingTitle()}" },
    isEmpty = { false },
    onNavigateToPaywall = onBack,
    onShuffle = onRetry,
    onPlayAll = onBack,
    onCollapsedChange = {},
    emptyContent = {},
    menuButton = { MenuButton(onClick = onTrailingIconClick) },
    listContent = { shift -> Box { content(shift) } },
    isPlaying = false,
    isAdmin = true,
    isPremium = true,
)

/** The screen menu's items: download all, and remove the downloads. */
@Composable
fun MenuContent(onDownload: () -> Unit, onRemove: () -> Unit, isSelectable: Boolean) {
    MenuItemRow(stringResource(R.string.track_menu_download), onDownload)
    MenuItemRow(stringResource(R.string.track_menu_remove_download), onRemove)
}

@Composable
private fun MenuItemRow(text: String, onClick: () -> Unit) {
    Text(text, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp), style = BodyTextStyles.bodyStyle)
}

/** The downloaded tracks (at most [itemCount] rows): a tap plays the track, its more button opens its menu. */
fun LazyListScope.LazyColumnContent(
    itemCount: Int,
    listState: LazyListState,
    items: LazyPagingItems<*>?,
    onTrackClick: (Track) -> Unit,
    onTrackMore: (Track) -> Unit,
    isTrackMenuLoading: Boolean,
) = playlistTracks(items as LazyPagingItems<Track>, listState, itemCount, onTrackClick, onTrackMore, {}, false)

typealias AnyAction = Function0<*>
typealias AnyCallback = Function1<*, *>
typealias AnyCallback2 = Function2<*, *, *>
