package grid

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Sizes of grid cells. */
object GridCellSizes {
    /** The side of a cell's square cover. */
    val cover: Dp = 156.dp
}
