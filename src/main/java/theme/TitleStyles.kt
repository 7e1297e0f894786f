package theme

import androidx.compose.ui.text.TextStyle
import app.theme.TitleTextStyles

/** Text styles of section titles. */
object TitleStyles {
    @JvmField val title: TextStyle = TitleTextStyles.title
}
