package playlistsscreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.screens.PlaylistDetailsScreen

/** The playlists feature's screens, called with an explicit composer from its nested graph. */
object PlaylistsScreens {
    /**
     * The playlist screen (route playlist/{key_playlistId}): its tracks, play and shuffle, add
     * tracks, rename, delete and each track's menu, which gets the playlist's id and the track.
     */
    @JvmStatic
    fun PlaylistsScreen(
        onAddTracks: (String) -> Unit,
        onDeleted: () -> Unit,
        onRenamePlaylist: Function2<Any?, Any?, Any?>,
        onNavigateToPaywall: () -> Unit,
        onTrackMenu: Function2<Any?, Any?, Any?>,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            PlaylistDetailsScreen(
                onAddTracks = onAddTracks,
                onDeleted = onDeleted,
                onRenamePlaylist = { id, name -> onRenamePlaylist(id, name) },
                onNavigateToPaywall = onNavigateToPaywall,
                navigateToTrackContext = { data, _ -> onTrackMenu(data.playlistId, data.track) },
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
