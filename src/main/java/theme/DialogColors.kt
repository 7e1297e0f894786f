package theme

import androidx.compose.ui.graphics.Color

/** Colours of the kit's alert dialog: its title and message. */
object DialogColors {
    val title: Color = app.theme.ButtonColors.backgroundColor
    val message: Color = app.theme.ButtonColors.cardColor
}
