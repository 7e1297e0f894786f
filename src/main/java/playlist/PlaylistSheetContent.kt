package playlist

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kz.brivarix.music.R

/** Fixed content of the playlist sheets. */
object PlaylistSheetContent {
    /** The label of the playlist name field. */
    @JvmField
    val nameFieldLabel: @Composable () -> Unit = { Text(stringResource(R.string.label_playlist_name)) }
}
