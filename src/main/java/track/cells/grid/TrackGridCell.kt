package track.cells.grid

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import widgets.ContextMenuSheet

/**
 * Grid form of the track cells: the cover on top, the texts centred below it. Slot arguments are
 * value providers (text, an icon, or composable content), as in the list cells.
 */
object TrackGridCell {
    /** Download or playback progress under a grid cell. */
    @Composable
    @JvmStatic
    fun progressIndicator(progress: Float, alpha: Float) {
        LinearProgressIndicator(progress = { progress }, modifier = Modifier.fillMaxWidth().height(2.dp).alpha(alpha))
    }

    /** Texts of a grid cell: title, subtitle, then the badge and the caption. */
    @Composable
    @JvmStatic
    fun trackCellContent(modifier: Modifier, title: () -> Any?, subtitle: () -> Any?, badge: () -> Any?, caption: () -> Any?) {
        Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            ContextMenuSheet.Slot(title(), style = MaterialTheme.typography.bodyLarge.copy(textAlign = TextAlign.Center))
            ContextMenuSheet.Slot(subtitle(), style = MaterialTheme.typography.bodySmall.copy(textAlign = TextAlign.Center))
            Row(verticalAlignment = Alignment.CenterVertically) {
                ContextMenuSheet.Slot(badge(), Modifier.size(12.dp))
                ContextMenuSheet.Slot(caption(), style = MaterialTheme.typography.labelSmall)
            }
        }
    }

    /** State icons of a grid cell, side by side. */
    @Composable
    @JvmStatic
    fun trackCellIcon(modifier: Modifier, header: () -> Any?, body: () -> Any?) {
        Row(modifier, verticalAlignment = Alignment.CenterVertically) {
            ContextMenuSheet.Slot(header(), Modifier.size(20.dp))
            ContextMenuSheet.Slot(body(), Modifier.size(16.dp))
        }
    }

    /**
     * A whole grid cell: the square cover (the cover provider gives its URL; placeholder and tint
     * show while it loads or when it is missing, cornerRadius rounds it), then the texts and the
     * icons.
     */
    @Composable
    @JvmStatic
    fun trackCellRow(
        contentOrScope: Modifier, title: () -> Any?, subtitle: () -> Any?, icon: () -> Any?, badge: () -> Any?, caption: () -> Any?,
        start: () -> Any?, end: () -> Any?, trailing: () -> Any?, contentTextStyle: ColorFilter?, borderWidth: Float, optionalIcon: Painter?,
    ) {
        Column(contentOrScope, horizontalAlignment = Alignment.CenterHorizontally) {
            AsyncImage(
                model = trailing(),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().aspectRatio(1f).clip(RoundedCornerShape(borderWidth.dp)),
                placeholder = optionalIcon,
                error = optionalIcon,
                fallback = optionalIcon,
                contentScale = ContentScale.Crop,
                colorFilter = contentTextStyle,
            )
            Spacer(Modifier.height(8.dp))
            trackCellContent(Modifier.fillMaxWidth(), title, subtitle, badge, caption)
            trackCellIcon(Modifier, start, end)
            ContextMenuSheet.Slot(icon(), Modifier.size(16.dp))
        }
    }
}
