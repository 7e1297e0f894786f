/*
 * Draws one fixed-width card, either a loaded compilation or a shimmer skeleton of the same
 * footprint, so a row keeps its layout while pages load.
 */
package content

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.model.Compilation
import app.theme.TextColors
import app.theme.ThemeColors
import coil.compose.AsyncImage

/**
 * A compilation in a horizontal row: square cover, title and "prefix • N" track count. A null
 * compilation (not loaded yet) draws the shimmer placeholder of the same size.
 */
@Composable
fun CompilationCard(compilation: Compilation?, prefix: String, width: Dp, onClick: (Compilation) -> Unit) {
    // The card is clickable only when a compilation is present, so taps on placeholders do nothing
    // and onClick never receives null.
    Column(
        Modifier
            .width(width)
            .then(if (compilation != null) Modifier.clickable { onClick(compilation) } else Modifier),
    ) {
        // This modifier is shared by the placeholder and the image, so both are square with 12 dp
        // rounded corners; at a 160 dp width the cover is 160 by 160 dp, and the shimmer colour
        // shows behind the image until it loads.
        val cover = Modifier.fillMaxWidth().aspectRatio(1f).clip(RoundedCornerShape(12.dp)).background(ThemeColors.shimmerColor)
        if (compilation == null) {
            // The placeholder is the cover box, an 8 dp gap, then a 14 dp bar at 70 percent of the
            // width (112 dp for a 160 dp card).
            Spacer(cover)
            Spacer(Modifier.height(8.dp))
            Spacer(Modifier.fillMaxWidth(0.7f).height(14.dp).background(ThemeColors.shimmerColor))
            // The early return skips the image and both texts for a missing compilation.
            return@Column
        }
        // Crop fills the whole square, cutting off any part of a non-square cover.
        AsyncImage(model = compilation.cover, contentDescription = null, contentScale = ContentScale.Crop, modifier = cover)
        Spacer(Modifier.height(8.dp))
        // A long title stays on one line and ends in an ellipsis.
        Text(compilation.title, color = TextColors.primary, maxLines = 1, overflow = TextOverflow.Ellipsis)
        // With prefix "Playlist" and 12 tracks this reads "Playlist • 12"; it is limited to one
        // line without an ellipsis.
        Text("$prefix • ${compilation.tracksCount}", color = TextColors.secondary, maxLines = 1)
    }
}
