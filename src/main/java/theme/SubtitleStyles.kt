package theme

import androidx.compose.ui.text.TextStyle
import app.theme.BodyTextStyles

/** Text styles of section subtitles. */
object SubtitleStyles {
    @JvmField val subtitle: TextStyle = BodyTextStyles.bodyStyle
}
