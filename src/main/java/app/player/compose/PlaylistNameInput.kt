@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.player.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.screens.TextLengthLimiter
import app.theme.TitleTextStyles

/** Longest playlist name the input takes. */
const val PLAYLIST_NAME_MAX_LENGTH = 32

/**
 * The playlist name input of the create and rename dialogs and the track menu's create-and-add form
 * (compiled form): the title, the name field starting at value (cut at 32 characters by TextLengthLimiter, with its counter), and the button, which hands
 * the entered name to onSubmit (the button is enabled for a non-blank name); hint is the field's
 * placeholder (defaults bit 2).
 */
fun PlaylistNameInput(
    title: String, value: String, hint: String?, buttonText: String, onSubmit: Function1<*, *>,
    composer: Composer, changed: Int, defaults: Int,
) {
    val block: @Composable () -> Unit = {
        val nameState = rememberSaveable { mutableStateOf(value) }
        val name by nameState
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(title, style = TitleTextStyles.subtitleStyle)
            Spacer(Modifier.height(12.dp))
            OutlinedTextField(
                value = name,
                onValueChange = TextLengthLimiter(1..PLAYLIST_NAME_MAX_LENGTH, nameState as MutableState<String?>),
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
                placeholder = hint?.let { { Text(it) } },
                supportingText = { Text("${name.length}/$PLAYLIST_NAME_MAX_LENGTH") },
            )
            Spacer(Modifier.height(12.dp))
            Button(onClick = { (onSubmit as (Any?) -> Any?).invoke(name.trim()) }, enabled = name.isNotBlank(), modifier = Modifier.fillMaxWidth()) {
                Text(buttonText)
            }
        }
    }
    (block as (Composer, Int) -> Unit).invoke(composer, 0)
}
