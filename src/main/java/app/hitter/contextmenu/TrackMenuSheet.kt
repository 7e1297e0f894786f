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
import app.model.Track
import kz.brivarix.music.R

/** The context menu sheet of a track: its cover, title and artist; its menu items come with the track menu job. */
@OptIn(ExperimentalMaterial3Api::class)
internal fun TrackMenuSheet(track: Track, onDismiss: () -> Unit, composer: Composer) {
    val block: @Composable () -> Unit = {
        val items: @Composable ColumnScope.() -> Unit = {}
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
