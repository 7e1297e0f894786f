// Stand-in for compose foundation's PaddingValuesImpl (internal to the library): padding values
// from start, top, end and bottom in dp.
package layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

fun PaddingValuesImpl(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
