package app.flags

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Spacings of the genre screens' grids. */
object Dimens {
    /** The gap around a grid cell (doubled at the grid's outer edges). */
    val spacing: Dp = 8.dp
}
