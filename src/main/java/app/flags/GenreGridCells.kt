/*
 * Compose building blocks for a grid of compilation cells. MenuItem stacks a caller-supplied cover
 * slot above a one-line title and an icon-led subtitle. ItemCover fills that slot with a square
 * image loaded by Coil. SpacerItem repeats the square-then-text shape with shimmer bars while a
 * page loads. formatCount turns a track count into subtitle text.
 */
package app.flags

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.model.Compilation
import app.theme.TextColors
import app.ui4.ShimmerItem
import coil.compose.AsyncImage

/** A grid cell: the cover on top, then the title and a subtitle row led by a small icon. */
@Composable
fun MenuItem(modifier: Modifier, cover: @Composable () -> Unit, title: String, subtitle: String, icon: Painter) {
    Column(modifier) {
        // The cover is a slot, so the caller sets its size; ItemCover and SpacerItem's shimmer
        // both take the full width at a 1:1 ratio.
        cover()
        Spacer(Modifier.height(8.dp))
        // Title and subtitle are each capped at one ellipsized line, so a long name cannot grow
        // the cell's text block past two lines.
        Text(title, color = TextColors.primary, maxLines = 1, overflow = TextOverflow.Ellipsis)
        Row(verticalAlignment = Alignment.CenterVertically) {
            // With a null contentDescription, accessibility reads only the subtitle text beside
            // the icon.
            Icon(icon, contentDescription = null, tint = TextColors.secondary, modifier = Modifier.size(16.dp))
            Spacer(Modifier.width(4.dp))
            Text(subtitle, color = TextColors.secondary, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}

/** The square cover of a compilation. */
@Composable
fun ItemCover(item: Compilation) {
    // aspectRatio(1f) after fillMaxWidth sets the height to the width, so a 160 dp wide cell gets
    // a 160 x 160 cover. Crop cuts off whatever a non-square image overflows, and clip rounds the
    // corners by 12 dp.
    AsyncImage(
        model = item.cover,
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = Modifier.fillMaxWidth().aspectRatio(1f).clip(RoundedCornerShape(12.dp)),
    )
}

/** The placeholder of a grid cell while its page loads. */
@Composable
fun SpacerItem(modifier: Modifier) {
    Column(modifier) {
        ShimmerItem(Modifier.fillMaxWidth().aspectRatio(1f))
        Spacer(Modifier.height(8.dp))
        // This bar stands in for the title at 70% of the cell's width (112 dp of a 160 dp cell)
        // and 14 dp high; the subtitle row has no placeholder.
        ShimmerItem(Modifier.fillMaxWidth(0.7f).height(14.dp))
    }
}

/** A track count as shown in a subtitle. */
fun formatCount(count: Int): String = count.toString()
