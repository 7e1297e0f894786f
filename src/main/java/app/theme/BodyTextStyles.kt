/*
 * Body, caption and headline styles, each copied from the shared base through one helper; the
 * later names reuse earlier instances.
 */
package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object BodyTextStyles {
    private val base = BaseTextStyles.baseStyle

    /**
     * Numbers become sp; lineHeight stays Unspecified unless given, so only headlineStyle sets
     * one: 17sp text on 22sp lines.
     */
    private fun style(size: Int, spacing: Double, weight: FontWeight, lineHeight: TextUnit = TextUnit.Unspecified): TextStyle =
        base.copy(fontSize = size.sp, letterSpacing = spacing.sp, lineHeight = lineHeight, fontStyle = FontStyle.Normal, fontWeight = weight)

    @JvmField val titleStyle = style(16, 0.5, FontWeight.Medium)
    @JvmField val captionStyle = style(14, 0.25, FontWeight.Medium)
    @JvmField val bodyStyle = style(14, 0.25, FontWeight.Normal)
    @JvmField val labelStyle = style(16, 0.5, FontWeight.Normal)
    @JvmField val headlineStyle = style(17, -0.41, FontWeight.SemiBold, 22.sp)

    /**
     * These are aliases, not copies: regular, helpTextStyle and dialogMessage are the same object
     * as bodyStyle.
     */
    @JvmField val regular = bodyStyle
    @JvmField val small = style(12, 0.4, FontWeight.Normal)
    @JvmField val buttonStyle = captionStyle
    @JvmField val helpTextStyle = bodyStyle
    @JvmField val dialogMessage = bodyStyle
}
