/*
 * Shows a track's context menu as a bottom sheet, composed into the composer the caller passes in.
 * The sheet's body gets a PlaylistsViewModel for this track from Koin and keeps a remembered
 * playlistsShown flag. The sheet's content is TrackMenuItems until the add-to-playlist item sets
 * that flag, and PlaylistsPanel after it. Both read premium status from the view model's profile
 * flow. onPaywall is reached only through toPaywall, which dismisses the sheet first.
 */
package app.hitter.contextmenu

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.model.Playlist
import app.model.Profile
import app.model.Track
import app.player.compose.PlaylistNameInput
import app.playlist.ui.PlaylistsViewModel
import app.ui4.MenuItem
import kotlinx.coroutines.flow.Flow
import kz.brivarix.music.R
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import track.playlist.PlaylistActionLambda

/**
 * The context menu sheet of a track: its cover, title and artist, then the track menu's items
 * (PlaylistsViewModel), or the playlists panel once "Add to playlist" is chosen. Paid items send a
 * free user to [onPaywall].
 */
@OptIn(ExperimentalMaterial3Api::class)
internal fun TrackMenuSheet(track: Track, onDismiss: () -> Unit, onPaywall: () -> Unit, composer: Composer) {
    // The body is kept as a composable lambda so it can run on the passed composer. The Koin key
    // gives each track its own view model: track "42" gets "track-menu-42", so another track's
    // menu does not reuse that state.
    val block: @Composable () -> Unit = {
        val viewModel = koinViewModel<PlaylistsViewModel>(key = "track-menu-" + track.trackId) { parametersOf(track) }
        var playlistsShown by remember { mutableStateOf(false) }
        val toPaywall = { onDismiss(); onPaywall() }
        val menuItems: @Composable () -> Unit = {
            if (playlistsShown) {
                // Once the flag is set, the panel replaces the items in the same sheet. Nothing
                // here sets the flag back, so the panel stays until the sheet goes away.
                PlaylistsPanel(viewModel, track, toPaywall, onDismiss)
            } else {
                // The trailing lambda only switches the content; it does not dismiss the sheet.
                TrackMenuItems(viewModel, toPaywall, onDismiss) { playlistsShown = true }
            }
        }
        // A plain lambda, since a composable one (a ComposableLambda) reads as arity 2 and fails the cast below.
        @Suppress("UNCHECKED_CAST")
        val items = { _: ColumnScope, c: Composer, _: Int -> (menuItems as (Composer, Int) -> Unit).invoke(c, 0) }
        b9.ContextMenuSheet(
            Modifier, track.cover.orEmpty(), track.title.orEmpty(), track.artist.orEmpty(), items as Function3<*, *, *, *>,
            painterResource(R.drawable.ic_music), onDismiss, true, 640f,
            MaterialTheme.colorScheme.surface.value.toLong(), MaterialTheme.colorScheme.onSurface.value.toLong(), 0f,
            rememberModalBottomSheetState(), androidx.compose.runtime.currentComposer, 0, 0, 0,
        )
    }
    // The cast runs the composable lambda as a plain (Composer, Int) function with changed flags
    // 0, so the body composes into the caller's composer.
    @Suppress("UNCHECKED_CAST")
    (block as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** Whether the signed-in subscriber is premium, as the menu's view model sees the profile. */
@Composable
private fun PlaylistsViewModel.isPremium(): Boolean = (profileFlow.collectAsState().value as Profile?)?.premium == true

/**
 * The track menu's items: the play queue, like or unlike, download or remove (premium only, the
 * paywall otherwise) and add to a playlist.
 */
@Composable
private fun TrackMenuItems(viewModel: PlaylistsViewModel, toPaywall: () -> Unit, onDismiss: () -> Unit, onAddToPlaylist: () -> Unit) {
    // All icons use the surface's content color, so they match the sheet's text.
    val iconColor = MaterialTheme.colorScheme.onSurface
    val premium = viewModel.isPremium()
    // Only a true value counts as liked; null or false shows the like icon and text.
    val liked = viewModel.settingStateFlow.collectAsState().value == true
    // Only true shows the remove item; null or false shows download to a premium user.
    val downloaded = viewModel.deleteSuccessStateFlow.collectAsState().value == true
    // Play next and add to queue each run their action on the view model and then close the sheet.
    MenuItem(painterResource(R.drawable.icon_next_24px), iconColor, stringResource(R.string.track_menu_play_next), {}) { viewModel.playNext(); onDismiss() }
    MenuItem(painterResource(R.drawable.icon_playlist_24px), iconColor, stringResource(R.string.track_menu_add_to_queue), {}) { viewModel.addToQueue(); onDismiss() }
    MenuItem(
        painterResource(if (liked) R.drawable.icon_like_filled_24px else R.drawable.icon_like_24px), iconColor,
        stringResource(if (liked) R.string.track_menu_unlike else R.string.track_menu_like), {},
    ) { viewModel.toggleLike(); onDismiss() }
    when {
        // Premium is checked before downloaded, so a free user always gets the paywall item, even
        // when the flag is true.
        !premium -> MenuItem(painterResource(R.drawable.icon_download_premium_24), iconColor, stringResource(R.string.track_menu_download), {}, toPaywall)
        downloaded -> MenuItem(painterResource(R.drawable.icon_trash_24px), iconColor, stringResource(R.string.track_menu_remove_download), {}) { viewModel.removeDownload(); onDismiss() }
        else -> MenuItem(painterResource(R.drawable.icon_download_24), iconColor, stringResource(R.string.track_menu_download), {}) { viewModel.download(); onDismiss() }
    }
    // Only the icon depends on premium here; the tap always opens the panel, and premium is
    // checked per action inside it.
    MenuItem(
        painterResource(if (premium) R.drawable.icon_add_track_24px else R.drawable.icon_add_track_premium_24px), iconColor,
        stringResource(R.string.menu_add_to_playlist), {}, onAddToPlaylist,
    )
}

/**
 * The playlists panel (AddTrackToPlaylistBottomSheet): "create a new playlist", then the user's
 * playlists; a tap adds the track (PlaylistActionLambda: premium only, the paywall otherwise).
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun PlaylistsPanel(viewModel: PlaylistsViewModel, track: Track, toPaywall: () -> Unit, onDismiss: () -> Unit) {
    // The panel reads premium again itself and does not take it from the items list.
    val iconColor = MaterialTheme.colorScheme.onSurface
    val premium = viewModel.isPremium()
    // The flow is cast to paged playlists so the lazy list below can index it.
    val playlists = (viewModel.playlistsFlow as Flow<PagingData<Playlist>>).collectAsLazyPagingItems()
    // While this is true, the name input replaces the whole panel. Confirming creates the playlist
    // with this track and closes the sheet.
    var creating by remember { mutableStateOf(false) }
    if (creating) {
        PlaylistNameInput(
            stringResource(R.string.create_new_playlist), stringResource(R.string.default_name_create_playlist), stringResource(R.string.label_playlist_name),
            stringResource(R.string.create), { name: String -> viewModel.createPlaylist(name, track); onDismiss() }, currentComposer, 0, 0,
        )
        // The early return keeps the create item and the list out of composition while a name is
        // being entered.
        return
    }
    // Kind 1, with an action that only sets creating, so this choice leads to the name input
    // instead of closing the sheet.
    MenuItem(
        painterResource(if (premium) R.drawable.icon_plus2_24px else R.drawable.icon_plus_premium_24px), iconColor,
        stringResource(R.string.create_new_playlist), {}, PlaylistActionLambda(1, toPaywall, { _: Track -> creating = true }, track, premium),
    )
    // The height is capped at 360 dp so a long list scrolls inside the sheet.
    LazyColumn(Modifier.heightIn(max = 360.dp)) {
        // Reading playlists[index] also lets paging load further pages as the user scrolls toward
        // the end.
        items(playlists.itemCount) { index ->
            val playlist = playlists[index] ?: return@items
            // Kind 0, with an action that adds the track to this playlist and then closes the
            // sheet.
            MenuItem(
                painterResource(R.drawable.icon_playlist_24px), iconColor, playlist.title.orEmpty(), {},
                PlaylistActionLambda(0, toPaywall, { t: Track -> viewModel.addTrackToPlaylist(playlist, t); onDismiss() }, track, premium),
            )
        }
    }
}
