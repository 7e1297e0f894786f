// Stand-in for compose foundation's PaddingValuesImpl (internal to the library) under another
// made-up name: padding from start, top, end and bottom in dp, built from Java with plain floats
// (Material's ButtonDefaults/CardDefaults content padding 16/8/16/8), and the start padding that
// the outlined text field's label cut-out reads.
package app.layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

class CornerRadii(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp) {

    /** calculateStartPadding */
    fun radiusFor(layoutDirection: LayoutDirection): Dp = calculateStartPadding(layoutDirection)
}
