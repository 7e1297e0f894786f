package playlistsscreen

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.model.Playlist
import app.playlist.state.CreatePlaylistState
import app.playlist2.CreatePlaylistViewModel
import kz.brivarix.music.R
import org.koin.androidx.compose.koinViewModel

/** Longest playlist name the create form takes (as the track menu's create-and-add form). */
private const val MAX_NAME_LENGTH = 32

/**
 * The create-playlist dialog (route playlist/add): a name, 1 to 32 characters, starting at the
 * default name; Create asks CreatePlaylistViewModel, and the created playlist goes to onCreated.
 */
@Composable
fun CreatePlaylistDialog(onDismiss: () -> Unit, onCreated: (Playlist) -> Unit) {
    val viewModel = koinViewModel<CreatePlaylistViewModel>()
    val state by viewModel.state.collectAsState()
    val createState = state as CreatePlaylistState
    val defaultName = stringResource(R.string.default_name_create_playlist)
    val name = remember { mutableStateOf(defaultName) }
    LaunchedEffect(createState.createdPlaylist) {
        createState.createdPlaylist?.let(onCreated)
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.create_new_playlist)) },
        text = {
            Column {
                OutlinedTextField(
                    value = name.value,
                    onValueChange = { if (it.length <= MAX_NAME_LENGTH) name.value = it },
                    label = { Text(stringResource(R.string.label_playlist_name)) },
                    singleLine = true,
                )
                Text("${name.value.length}/$MAX_NAME_LENGTH")
                if (createState.exception != null) Text(stringResource(R.string.error_unexpected))
            }
        },
        confirmButton = {
            TextButton(
                onClick = { viewModel.createPlaylist(name.value) },
                enabled = name.value.isNotEmpty() && !createState.loading,
            ) { Text(stringResource(R.string.dialog_action_create)) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.dialog_action_cancel)) }
        },
    )
}

/** The create-playlist dialog with an explicit composer (the nested graph's playlist/add content). */
fun createPlaylistDialog(changed: Int, composer: Composer, onDismiss: () -> Unit, onCreated: (Playlist) -> Unit) {
    val content: @Composable () -> Unit = { CreatePlaylistDialog(onDismiss, onCreated) }
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}
