// Stands in for a minified library value: the ContentScale the player's icon buttons draw their
// images with (ContentScale.Fit).
package imaging

import androidx.compose.ui.layout.ContentScale

object ContentScaleDefaults {
    @JvmField val iconScale: ContentScale = ContentScale.Fit
}
