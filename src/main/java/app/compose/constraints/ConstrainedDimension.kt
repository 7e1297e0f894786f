package app.compose.constraints

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/** Layout values of a screen on a compact display: its alignment and spacing, widest width and largest font size. */
class ConstrainedDimension(
    val compactAlignment: Alignment.Vertical,
    val compactArrangement: Arrangement.HorizontalOrVertical,
    val compactMaxWidth: Dp,
    val compactMaxFontSize: TextUnit,
)
