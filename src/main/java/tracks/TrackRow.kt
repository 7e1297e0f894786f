/*
 * Lays out one track as a row: a 48 dp cover, a title and subtitle column that takes the free
 * width, then the caller's trailing content. The track, the flags and the badge arrive as
 * providers that are read while composing. One combinedClickable sends a tap to onClick and a long
 * press to onLongClick; a null onLongClick adds no long-press action.
 */
package tracks

import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.model.Track
import app.theme.TextColors
import app.theme.ThemeColors
import coil.compose.AsyncImage

/**
 * One track of a list: cover, title and artist, and a trailing slot (the menu button). A disabled
 * track is drawn faded; the playing or liked track shows its title in the accent colour.
 */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@Composable
fun TrackRow(
    modifier: Modifier = Modifier,
    track: () -> Track,
    isPlaying: () -> Boolean,
    isLiked: () -> Boolean,
    badge: () -> Any?,
    onClick: () -> Unit,
    trailingContent: @Composable () -> Unit,
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
    onLongClick: (() -> Unit)? = null,
) {
    // Reads the track provider once, so the cover, the fade, the title and the subtitle all draw
    // the same item.
    val item = track()
    // The click handler comes before alpha and padding, so the whole padded row takes taps;
    // isDisabled only fades the row to 0.6 and does not block clicks.
    Row(
        modifier = modifier
            .combinedClickable(onClick = onClick, onLongClick = onLongClick)
            .alpha(if (item.isDisabled) 0.6f else 1f)
            .padding(contentPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The shimmer colour is drawn inside the rounded clip behind the image, so it shows while
        // the cover loads.
        AsyncImage(
            model = item.cover,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.size(48.dp).clip(RoundedCornerShape(8.dp)).background(ThemeColors.shimmerColor),
        )
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Text(
                text = item.title,
                color = if (isPlaying() || isLiked()) ThemeColors.accent else TextColors.primary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // Null parts are dropped before joining: an artist X with badge 3 reads X • 3, and
            // with a null badge just X.
            Text(
                text = listOfNotNull(item.artist, badge()?.toString()).joinToString(" • "),
                color = TextColors.secondary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        trailingContent()
    }
}
