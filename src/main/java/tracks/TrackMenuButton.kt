package tracks

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import app.theme.TextColors

/** The "more" button at the end of a track row; it opens the track's menu. */
@Composable
fun TrackMenuButton(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(Icons.Filled.MoreVert, contentDescription = null, tint = TextColors.secondary)
    }
}
