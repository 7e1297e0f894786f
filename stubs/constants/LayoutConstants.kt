// Stand-in for a minified library holder: compose ui's Alignment.Center and ContentScale.Fit.
package constants

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale

object LayoutConstants {
    @JvmField val boxAlignment: Alignment = Alignment.Center
    @JvmField val imageScale: ContentScale = ContentScale.Fit
}
