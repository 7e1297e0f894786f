package widgets

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.theme.ThemeColors

/** How the kit draws a card of items: its shape and background. */
class ContainerStyle(
    val shape: Shape = RoundedCornerShape(12.dp),
    val background: Color = ThemeColors.cardColor,
)
