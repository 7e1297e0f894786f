package card

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.theme.ThemeColors

/** The text of a card header: its title and optional subtitle. */
class CardContent(val title: String, val subtitle: String? = null)

/** The state of a card header: loading shows a progress indicator in place of the subtitle. */
class CardState(val loading: Boolean = false)

/** How the card's list of options is drawn: shape and background. */
class CardStyle(val shape: Shape = RoundedCornerShape(12.dp), val background: Color = ThemeColors.cardColor)
