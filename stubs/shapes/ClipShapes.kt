// Stand-in for a minified library holder: the shape icons are clipped to, compose foundation's
// CircleShape.
package shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

object ClipShapes {
    @JvmField val icon: Shape = CircleShape
}
