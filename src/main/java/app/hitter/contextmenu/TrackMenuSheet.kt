package app.hitter.contextmenu

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.model.Track
import app.playlist.ui.PlaylistsViewModel
import app.ui4.MenuItem
import kz.brivarix.music.R
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/** The context menu sheet of a track: its cover, title and artist, then the track menu's items (PlaylistsViewModel). */
@OptIn(ExperimentalMaterial3Api::class)
internal fun TrackMenuSheet(track: Track, onDismiss: () -> Unit, composer: Composer) {
    val block: @Composable () -> Unit = {
        val viewModel = koinViewModel<PlaylistsViewModel>(key = "track-menu-" + track.trackId) { parametersOf(track) }
        val iconColor = MaterialTheme.colorScheme.onSurface
        val menuItems: @Composable () -> Unit = {
            MenuItem(painterResource(R.drawable.icon_next_24px), iconColor, stringResource(R.string.track_menu_play_next), {}) { viewModel.playNext(); onDismiss() }
            MenuItem(painterResource(R.drawable.icon_playlist_24px), iconColor, stringResource(R.string.track_menu_add_to_queue), {}) { viewModel.addToQueue(); onDismiss() }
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
    @Suppress("UNCHECKED_CAST")
    (block as (Composer, Int) -> Unit).invoke(composer, 0)
}
