package graphics

import androidx.compose.ui.graphics.Color
import app.theme.DividerColors

/** Colours of the placeholders' outlines. */
object ColorConstants {
    /** The outline of an empty cover: the divider colour. */
    val defaultColor: Color = DividerColors.lineColor
}
