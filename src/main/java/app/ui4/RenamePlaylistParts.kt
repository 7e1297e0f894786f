package app.ui4

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.playlist.state.RenamePlaylistState
import app.playlist2.RenamePlaylistViewModel
import app.theme.HeadingTextStyles
import app.theme.TextColors
import kotlinx.coroutines.flow.StateFlow
import kz.brivarix.music.R
import org.koin.androidx.compose.koinViewModel

/**
 * The body of the rename-playlist sheet: the name field (starting with the playlist's name), the
 * error of a failed rename, and Cancel / Rename. Rename hands the entered name to the view model;
 * the sheet closes once the playlist is renamed.
 */
@Composable
fun RenamePlaylistDialogContent(onDismissRequest: () -> Unit) {
    val viewModel: RenamePlaylistViewModel = koinViewModel()
    @Suppress("UNCHECKED_CAST")
    val state by (viewModel.state as StateFlow<RenamePlaylistState>).collectAsState()
    val name = remember(state.playlistName) { mutableStateOf(state.playlistName) }
    LaunchedEffect(state.playlistRenamed) { if (state.playlistRenamed) onDismissRequest() }
    Text(stringResource(R.string.title_rename_playlist), Modifier.padding(16.dp), color = TextColors.primary, style = HeadingTextStyles.title)
    OutlinedTextField(
        value = name.value,
        onValueChange = { name.value = it },
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        label = { Text(stringResource(R.string.label_playlist_name)) },
        singleLine = true,
        isError = state.exception != null,
        supportingText = state.exception?.let { { Text(it.message ?: it.toString()) } },
    )
    Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.End) {
        TextButton(onClick = onDismissRequest) { Text(stringResource(R.string.button_cancel)) }
        if (state.loading) {
            CircularProgressIndicator(Modifier.padding(8.dp))
        } else {
            TextButton(onClick = { viewModel.renamePlaylist(name.value) }, enabled = name.value.isNotBlank()) {
                Text(stringResource(R.string.menu_change_name))
            }
        }
    }
}

/**
 * The search engine's query field: a single-line field with a leading icon and the placeholder; the
 * trailing icon, shown while there is text, runs [factory] (the clear-query action).
 */
@Composable
fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    placeholder: String,
    singleLine: Boolean,
    interactionSource: MutableInteractionSource,
    leadingIcon: Painter,
    trailingIcon: Painter?,
    factory: () -> Any,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        placeholder = { Text(placeholder) },
        singleLine = singleLine,
        interactionSource = interactionSource,
        leadingIcon = { Icon(leadingIcon, contentDescription = null) },
        trailingIcon = trailingIcon?.let { icon -> { IconButton(onClick = { factory() }) { Icon(icon, contentDescription = null) } } },
    )
}
