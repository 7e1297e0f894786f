/*
 * Runs the naming dialog from CreatePlaylistViewModel's state. A loading request blocks repeat
 * requests, and an exception adds an error line. createPlaylistDialog runs the same composable
 * with an explicit composer.
 */
package playlistsscreen

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import app.model.Playlist
import app.player.compose.PlaylistNameInput
import app.playlist.state.CreatePlaylistState
import app.playlist2.CreatePlaylistViewModel
import kz.brivarix.music.R
import org.koin.androidx.compose.koinViewModel

/**
 * The create-playlist dialog (route playlist/add): the name input (PlaylistNameInput) starting at the
 * default name; Create asks CreatePlaylistViewModel, and the created playlist goes to onCreated.
 */
@Composable
fun CreatePlaylistDialog(onDismiss: () -> Unit, onCreated: (Playlist) -> Unit) {
    val viewModel = koinViewModel<CreatePlaylistViewModel>()
    val state by viewModel.state.collectAsState()
    // The state flow must hold a CreatePlaylistState. Any other value fails this cast at runtime.
    val createState = state as CreatePlaylistState
    val defaultName = stringResource(R.string.default_name_create_playlist)
    // This is keyed on the created playlist, so onCreated runs once for each new playlist and not
    // on every recomposition. While the playlist is null, nothing runs.
    LaunchedEffect(createState.createdPlaylist) {
        createState.createdPlaylist?.let(onCreated)
    }
    // The confirm slot stays empty because creating goes through PlaylistNameInput. A dismiss
    // request and Cancel both call onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        text = {
            Column {
                // A Create tap while a request is loading is dropped, so at most one request is in
                // flight.
                PlaylistNameInput(
                    stringResource(R.string.create_new_playlist), defaultName, stringResource(R.string.label_playlist_name),
                    stringResource(R.string.dialog_action_create), { name: String -> if (!createState.loading) viewModel.createPlaylist(name) },
                    currentComposer, 0, 0,
                )
                // Only the presence of an exception is shown, as a generic message.
                if (createState.exception != null) Text(stringResource(R.string.error_unexpected))
            }
        },
        confirmButton = {},
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.dialog_action_cancel)) }
        },
    )
}

/** The create-playlist dialog with an explicit composer (the nested graph's playlist/add content). */
fun createPlaylistDialog(changed: Int, composer: Composer, onDismiss: () -> Unit, onCreated: (Playlist) -> Unit) {
    // The lambda is called through its compiled (Composer, Int) form, and changed is passed on as
    // is.
    val content: @Composable () -> Unit = { CreatePlaylistDialog(onDismiss, onCreated) }
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}
