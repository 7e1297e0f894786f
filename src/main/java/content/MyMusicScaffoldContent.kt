/*
 * Is the scaffold's content lambda: invoke wraps Content in a composable lambda and runs it with
 * the composer it receives. Content builds a single LazyColumn with three parts in order: a header
 * item, one slot per paged playlist, and at most one trailing item chosen from the first-page load
 * state. Premium status decides where the add-playlist action leads, and the paged items drive
 * every part of the list.
 */
package content

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.compose.material3.SnackbarHostState
import app.model.Playlist
import app.theme.HeadingTextStyles
import app.ui4.ErrorContent
import app.ui4.TopHeader
import kz.brivarix.music.R
import menu.MenuItemListCell
import ui.PlaceholderContent

/**
 * The My Music body inside the screen scaffold (MyMusicScreen's content): the title with the
 * profile button, the header with liked tracks, downloads, liked artists and albums and the
 * playlists caption (TopHeader), then the user's playlists from the paged items. With no
 * playlists the "create your first playlist" placeholder shows. Creating a playlist is for premium
 * users; the others are sent to the paywall. Tapping a playlist hands its id to onPlaylist.
 */
@Suppress("UNCHECKED_CAST")
class MyMusicScaffoldContent(
    private val isPremium: Boolean,
    private val onProfile: () -> Unit,
    private val onLikedMusic: () -> Unit,
    private val onDownloaded: () -> Unit,
    private val onLikedArtists: () -> Unit,
    private val onLikedAlbums: () -> Unit,
    private val onCreatePlaylist: () -> Unit,
    private val onPaywall: () -> Unit,
    private val onPlaylist: (Any?) -> Unit,
    private val changedFlags: Int,
    private val items: LazyPagingItems<Any>,
    private val snackbarHostState: SnackbarHostState,
) : (Any?, Composer, Int) -> Unit {

    /**
     * The scaffold passes its inner padding as an untyped value.
     */
    override fun invoke(padding: Any?, composer: Composer, changed: Int) {
        // A value that is not PaddingValues makes this cast throw ClassCastException.
        val content: @Composable () -> Unit = { Content(padding as PaddingValues) }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * itemCount and loadState are read here during composition, so paging updates recompose the
     * list.
     */
    @Composable
    private fun Content(padding: PaddingValues) {
        // The header's add action creates a playlist for premium users and opens the paywall for
        // everyone else.
        val onAddPlaylist = if (isPremium) onCreatePlaylist else onPaywall
        // Only the first-page state is read, so errors on later pages do not bring up the error
        // item below.
        val refresh = items.loadState.refresh
        // The scaffold padding goes on the list itself, so the header and rows stay clear of the
        // scaffold's bars.
        LazyColumn(Modifier.fillMaxSize().padding(padding)) {
            // The title row and the header form the first item, so they scroll away together with
            // the playlists.
            item {
                Row(Modifier.fillMaxWidth().padding(start = 16.dp, end = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(R.string.tab_my_music), Modifier.weight(1f), style = HeadingTextStyles.title)
                    IconButton(onClick = onProfile) { Icon(painterResource(R.drawable.icon_profile_filled_24px), contentDescription = "Profile") }
                }
                // The fourth callback is an empty lambda; the last argument is true once there is
                // at least one playlist slot.
                TopHeader(isPremium, onLikedMusic, onDownloaded, {}, onLikedArtists, onLikedAlbums, onAddPlaylist, items.itemCount > 0)
            }
            // Reading items[index] lets paging load the pages near that index; a slot still null
            // draws nothing.
            items(items.itemCount) { index ->
                val playlist = items[index] as Playlist?
                if (playlist != null) {
                    // The cell gets the title and a fixed playlist icon, and the tap passes only
                    // the playlist's id to onPlaylist.
                    MenuItemListCell(title = playlist.title, bannerImage = painterResource(R.drawable.icon_playlist_24px), onClick = { onPlaylist(playlist.id) })
                }
            }
            when {
                // The error case is checked first; its item appears after any rows already loaded,
                // and its retry reloads the failed loads.
                refresh is LoadState.Error -> item { ErrorContent(refresh.error) { items.retry() } }
                // The placeholder appears only after a finished first load with no items, so while
                // the first page loads only the header shows; it receives both the create and the
                // paywall callbacks rather than onAddPlaylist.
                refresh is LoadState.NotLoading && items.itemCount == 0 ->
                    item { PlaceholderContent(isPremium, onCreatePlaylist, onPaywall, 0).invoke(this, currentComposer, 0) }
            }
        }
    }
}
