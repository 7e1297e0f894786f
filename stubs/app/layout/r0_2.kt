// Stand-in for compose foundation's PaddingValuesImpl (internal to the library) under its minified
// name: the padding values type and its constructor from start, top, end and bottom in dp.
package app.layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

typealias r0_2 = PaddingValues

fun r0_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
