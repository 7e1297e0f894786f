// Stand-in for a minified library holder: compose foundation's RoundedCornerShape with the
// default corner of a bottom sheet (top corners rounded).
package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object RoundedShapes {
    @JvmField val DEFAULT: Shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
}
