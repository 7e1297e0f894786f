package app.ui4

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.playlist.state.RenamePlaylistState
import app.playlist2.RenamePlaylistViewModel
import app.screens2.HostedScreenLambda
import kotlinx.coroutines.flow.StateFlow
import org.koin.androidx.compose.koinViewModel

/**
 * The body of the rename-playlist sheet: the first commit's rename dialog content
 * ([HostedScreenLambda]'s rename branch) over the view model's state, with the name it was last given.
 */
@Composable
fun RenamePlaylistDialogContent(onDismissRequest: () -> Unit) {
    val viewModel: RenamePlaylistViewModel = koinViewModel()
    @Suppress("UNCHECKED_CAST")
    val state by (viewModel.state as StateFlow<RenamePlaylistState>).collectAsState()
    val name = remember { mutableStateOf(state.playlistName) }
    HostedScreenLambda(onDismissRequest, 0, name, viewModel, 1).invoke(state, currentComposer, 0)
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
