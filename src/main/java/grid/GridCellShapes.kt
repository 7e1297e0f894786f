package grid

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Shapes of grid cells. */
object GridCellShapes {
    /** The rounded corners of a cell's cover. */
    val cover: Shape = RoundedCornerShape(12.dp)
}
