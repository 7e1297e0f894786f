@file:Suppress("UNCHECKED_CAST")

package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.hitter.contextmenu.AlertDialogSlot
import app.hitter.contextmenu.HitterAlertDialog
import app.media.MusicServerConnection
import app.media.PlayerQueue
import app.model.Playlist
import app.model.Track
import app.playlist.state.Error as UiError
import app.playlist.state.PlaylistContent
import app.playlist2.PlaylistViewModel
import app.theme.BodyTextStyles
import app.theme.ButtonColors
import app.theme.ThemeColors
import app.theme.TitleTextStyles
import app.ui4.ShimmerItem
import coil.compose.AsyncImage
import data.PlaylistUseCase
import data.TracksProvider
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kz.brivarix.music.R
import org.koin.core.context.GlobalContext

/** The playlist details screen's view model: the playlist view model of app.playlist2. */
typealias PlaylistDetailsViewModel = PlaylistViewModel

/** What the playlist details screen shows. */
sealed class PlaylistDetailsState {
    object Loading : PlaylistDetailsState()

    class Error(val error: Throwable) : PlaylistDetailsState()

    /**
     * The loaded playlist; isAdmin: the user's own playlist (not a shared one), which they may edit
     * and delete; isPlaying: its tracks are playing; isPremium: the user is a premium subscriber.
     */
    class Ready(val playlist: Playlist, val isAdmin: Boolean, val isPlaying: Boolean, val isPremium: Boolean) : PlaylistDetailsState()
}

/** A track's context menu as opened from a playlist: the track and the playlist it is in. */
class TrackContextMenuData(val track: Track, val playlistId: String)

/** Builds the details state of a playlist view model from its uiState, the profile and the player. */
object PlaylistDetailsStates {
    @JvmStatic
    fun of(viewModel: PlaylistViewModel): StateFlow<PlaylistDetailsState> {
        val queue = GlobalContext.getOrNull()?.getOrNull<PlayerQueue>()
        val playing = queue?.isPlaying ?: kotlinx.coroutines.flow.MutableStateFlow(false)
        return combine(viewModel.uiState, viewModel.connectivityState, playing) { ui, profile, isPlaying ->
            when (ui) {
                is PlaylistContent -> PlaylistDetailsState.Ready(
                    ui.playlist,
                    !ui.playlist.shared,
                    isPlaying == true,
                    (profile as? app.model.Profile)?.premium == true,
                )
                is UiError -> PlaylistDetailsState.Error(ui.throwable)
                else -> PlaylistDetailsState.Loading
            }
        }.stateIn(viewModel.viewModelScope, SharingStarted.Eagerly, PlaylistDetailsState.Loading)
    }
}

/** Loads the playlist again (the error state's retry). */
fun PlaylistViewModel.reload() = loadPlaylist()

/** Plays the playlist from its first track. */
fun PlaylistViewModel.playAll() = playTracks(shuffled = false, first = null)

/** Plays the playlist's tracks in random order. */
fun PlaylistViewModel.shuffle() = playTracks(shuffled = true, first = null)

/** Plays the playlist starting at the given track. */
fun PlaylistViewModel.play(track: Track) = playTracks(shuffled = false, first = track)

fun PlaylistViewModel.contextMenuData(track: Track): TrackContextMenuData = TrackContextMenuData(track, playlistId)

/** Deletes the playlist; onDeleted runs once the backend has removed it. */
fun PlaylistViewModel.deletePlaylist(onDeleted: () -> Unit) {
    viewModelScope.launch {
        runCatching { withContext(Dispatchers.IO) { playlistUseCase.delete(playlistId) } }
            .onSuccess { onDeleted() }
    }
}

/** Plays the playlist's tracks (up to the first 500) as the other lists do, from [first] or shuffled. */
private fun PlaylistViewModel.playTracks(shuffled: Boolean, first: Track?) {
    val koin = GlobalContext.getOrNull() ?: return
    val provider = koin.getOrNull<TracksProvider>() ?: return
    val connection = koin.getOrNull<MusicServerConnection>() ?: return
    viewModelScope.launch {
        val loaded = runCatching { withContext(Dispatchers.IO) { provider.load(playlistId, 0, 500) } }.getOrNull() ?: return@launch
        val tracks = loaded.content.orEmpty().filterIsInstance<Track>().let { if (shuffled) it.shuffled() else it }
        if (tracks.isEmpty()) return@launch
        val start = first?.let { f -> tracks.firstOrNull { it.trackId == f.trackId } } ?: tracks.first()
        val ordered = if (first == null) tracks else listOf(start) + tracks.filter { it !== start }
        connection.playTrack(start.trackId, ordered, hasAudioOutputDeviceChanged = true)
    }
}

// ---- the screen's pieces ----

/** The screen under system bars whose icons are dark or light. */
@Composable
fun applySystemBarColors(darkIcons: Boolean, content: @Composable () -> Unit) {
    val systemUi = com.google.accompanist.systemuicontroller.rememberSystemUiController()
    androidx.compose.runtime.SideEffect { systemUi.setSystemBarsColor(androidx.compose.ui.graphics.Color.Transparent, darkIcons) }
    content()
}

/** A bottom sheet with a title and subtitle over its content. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun appBarBottomSheetDialog(onDismiss: () -> Unit, title: String, subtitle: String?, content: @Composable ColumnScope.() -> Unit) {
    ModalBottomSheet(onDismissRequest = onDismiss, containerColor = ThemeColors.sheetBackground) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            Text(title, style = TitleTextStyles.subtitleStyle, maxLines = 1, overflow = TextOverflow.Ellipsis)
            if (!subtitle.isNullOrEmpty()) Text(subtitle, style = BodyTextStyles.bodyStyle, color = ThemeColors.subtitle)
            Spacer(Modifier.height(8.dp))
        }
        content()
        Spacer(Modifier.height(16.dp))
    }
}

/** The playlist menu: add tracks, rename and (for the owner) delete. */
@Composable
fun TrackMenuContent(showDelete: Boolean, onAddTracks: () -> Unit, onRename: () -> Unit, onDeletePlaylist: () -> Unit) {
    MenuRow(stringResource(R.string.menu_add_tracks), onAddTracks)
    MenuRow(stringResource(R.string.menu_change_name), onRename)
    if (showDelete) MenuRow(stringResource(R.string.menu_delete_playlist), onDeletePlaylist)
}

@Composable
private fun MenuRow(text: String, onClick: () -> Unit) {
    Text(text, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp), style = BodyTextStyles.bodyStyle)
}

/** A full-screen box holding a state (loading, error) in its centre. */
@Composable
fun ScreenStateContent(content: @Composable BoxScope.() -> Unit) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center, content = content)
}

/** The error's message with a retry button. */
@Composable
fun ErrorContent(error: Throwable, onRetry: () -> Unit) {
    val resources = androidx.compose.ui.platform.LocalContext.current.resources
    Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.padding(24.dp)) {
        Text(app.core.ErrorMessages.S0(error, resources).message, style = BodyTextStyles.bodyStyle)
        Spacer(Modifier.height(12.dp))
        Button(onClick = onRetry) { Text(stringResource(R.string.action_retry)) }
    }
}

@Composable
fun ShimmerLoading() {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        ShimmerItem(Modifier.fillMaxWidth().height(200.dp))
        repeat(6) { ShimmerItem(Modifier.fillMaxWidth().height(56.dp)) }
    }
}

@Composable
fun EmptyPlaylist() {
    Box(Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
        Text(stringResource(R.string.playlist_empty_title), style = BodyTextStyles.bodyStyle, color = ThemeColors.subtitle)
    }
}

@Composable
fun MenuButton(onClick: () -> Unit) {
    IconButton(onClick = onClick) { Icon(Icons.Filled.MoreVert, null, tint = ButtonColors.backgroundColor) }
}

/** The date a playlist was added (epoch milliseconds), as day.month.year. */
fun formatDate(millis: Long): String = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(Date(millis))

/** Whether the paged list loaded and holds no items. */
@Composable
fun rememberIsEmpty(items: LazyPagingItems<*>): State<Boolean> = remember(items) {
    derivedStateOf { items.loadState.refresh is LoadState.NotLoading && items.itemCount == 0 }
}

/** Keeps a list clear of the app's bottom bar (the mini player and navigation). */
fun Modifier.bottomBarPadding(): Modifier = this.padding(bottom = 120.dp)

val ZeroPaddingValues = PaddingValues(0.dp)

/**
 * The playlist's tracks (at most itemsLimit rows), with an "add tracks" row first for the owner;
 * a tap plays the track, a long press (the more button) opens its menu.
 */
fun LazyListScope.playlistTracks(
    tracks: LazyPagingItems<Track>,
    listState: LazyListState,
    itemsLimit: Int,
    onPlay: (Track) -> Unit,
    onClick: (Track) -> Unit,
    onAddTracks: () -> Unit,
    isAdmin: Boolean,
) {
    if (isAdmin) {
        item { MenuRow(stringResource(R.string.menu_add_tracks), onAddTracks) }
    }
    items(minOf(tracks.itemCount, itemsLimit)) { index ->
        val track = tracks[index]
        if (track == null) {
            ShimmerItem(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp).height(56.dp))
        } else {
            Row(
                Modifier.fillMaxWidth().clickable { onPlay(track) }.padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AsyncImage(track.cover, null, Modifier.size(48.dp).clip(RoundedCornerShape(4.dp)), contentScale = ContentScale.Crop)
                Column(Modifier.weight(1f).padding(horizontal = 12.dp)) {
                    Text(track.title ?: "", style = BodyTextStyles.bodyStyle, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    Text(track.artist ?: "", style = BodyTextStyles.bodyStyle, color = ThemeColors.subtitle, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
                MenuButton { onClick(track) }
            }
        }
    }
}

/**
 * The collapsing playlist layout: the cover header (title, subtitle, play-all and shuffle) above the
 * list; the list gets the header's height as its top shift. onCollapsedChange reports whether the
 * header has scrolled away. Free users see the paywall instead of playing.
 */
@Composable
fun CollapsingLayout(
    listState: LazyListState,
    placeholder: Painter,
    title: () -> String?,
    cover: () -> String?,
    subtitle: () -> String,
    isEmpty: () -> Boolean,
    onNavigateToPaywall: () -> Unit,
    onShuffle: () -> Unit,
    onPlayAll: () -> Unit,
    onCollapsedChange: (Boolean) -> Unit,
    emptyContent: @Composable () -> Unit,
    menuButton: @Composable () -> Unit,
    listContent: @Composable (Dp) -> Unit,
    isPlaying: Boolean,
    isAdmin: Boolean,
    isPremium: Boolean,
) {
    val headerHeight = 320.dp
    LaunchedEffect(listState) {
        snapshotFlow { listState.firstVisibleItemIndex > 0 }.collect { onCollapsedChange(it) }
    }
    Box(Modifier.fillMaxSize().background(ThemeColors.background)) {
        if (isEmpty()) {
            Box(Modifier.fillMaxSize().padding(top = headerHeight)) { emptyContent() }
        } else {
            listContent(headerHeight)
        }
        Column(
            Modifier.fillMaxWidth().height(headerHeight).background(ThemeColors.surfaceColor).padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) { menuButton() }
            val coverUrl = cover()
            if (coverUrl != null) {
                AsyncImage(coverUrl, null, Modifier.size(140.dp).clip(RoundedCornerShape(8.dp)), contentScale = ContentScale.Crop)
            } else {
                Icon(placeholder, null, Modifier.size(140.dp))
            }
            Text(title() ?: "", style = TitleTextStyles.subtitleStyle, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(subtitle(), style = BodyTextStyles.bodyStyle, color = ThemeColors.subtitle)
            Spacer(Modifier.height(8.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Button(onClick = if (isPremium || isAdmin) onPlayAll else onNavigateToPaywall, enabled = !isEmpty()) {
                    Text(stringResource(R.string.action_play_all))
                }
                OutlinedButton(onClick = onShuffle, enabled = !isEmpty() && !isPlaying) { Text(stringResource(R.string.action_shuffle)) }
            }
        }
    }
}

/** The delete confirmation and other dialogs of the screen: the kit's alert dialog. */
@Composable
fun AlertDialog(
    title: String,
    subtitle: String?,
    positiveButton: AlertDialogSlot?,
    negativeButton: AlertDialogSlot?,
    onDismissRequest: () -> Unit,
) {
    HitterAlertDialog(title, subtitle, positiveButton, negativeButton, null, onDismissRequest)
}
