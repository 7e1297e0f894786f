/*
 * Larger title styles from 34sp down to 10sp, copied from the shared base through one helper;
 * several public names alias the same two instances.
 */
package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object TitleTextStyles {
    private val base = BaseTextStyles.baseStyle

    /**
     * Unlike the body helper, spacing comes in as a TextUnit, so passing Unspecified leaves the
     * base's letter spacing as it is.
     */
    private fun style(size: Int, spacing: TextUnit, weight: FontWeight): TextStyle =
        base.copy(fontSize = size.sp, letterSpacing = spacing, fontStyle = FontStyle.Normal, fontWeight = weight)

    @JvmField val titleLargeStyle = style(34, 0.25.sp, FontWeight.Normal)
    @JvmField val smallStyle = style(28, TextUnit.Unspecified, FontWeight.Normal)
    @JvmField val titleMediumStyle = style(24, TextUnit.Unspecified, FontWeight.Medium)
    @JvmField val titleSmallStyle = style(20, 0.15.sp, FontWeight.Medium)

    /**
     * title, titleStyle, section and h3 are all titleSmallStyle; medium and symbolInput are
     * titleMediumStyle.
     */
    @JvmField val title = titleSmallStyle
    @JvmField val titleStyle = titleSmallStyle
    @JvmField val section = titleSmallStyle
    @JvmField val h3 = titleSmallStyle
    @JvmField val medium = titleMediumStyle
    @JvmField val symbolInput = titleMediumStyle
    @JvmField val subtitleStyle = style(14, 0.1.sp, FontWeight.Medium)
    @JvmField val captionSmallStyle = style(10, 1.5.sp, FontWeight.Medium)
}
