/*
 * Heading text styles, each built by style as an upright copy of BaseTextStyles.baseStyle with its
 * own size, spacing, weight and optional line height; the names after the four built styles are
 * aliases.
 */
package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object HeadingTextStyles {
    // All four styles copy BaseTextStyles.baseStyle, whose initialiser runs before this block
    // continues.
    private val baseStyle = BaseTextStyles.baseStyle

    /**
     * For example, heading2Style is 16 sp with 0.15 sp spacing, Medium weight and a 24 sp line
     * height; styles given no line height get TextUnit.Unspecified.
     */
    private fun style(size: Int, spacing: Double, weight: FontWeight, lineHeight: TextUnit = TextUnit.Unspecified): TextStyle =
        baseStyle.copy(fontSize = size.sp, letterSpacing = spacing.sp, lineHeight = lineHeight, fontStyle = FontStyle.Normal, fontWeight = weight)

    @JvmField val heading1Style = style(16, 1.15, FontWeight.Normal)
    @JvmField val heading2Style = style(16, 0.15, FontWeight.Medium, 24.sp)
    @JvmField val heading3Style = style(14, 0.1, FontWeight.Normal, 20.sp)
    @JvmField val subheadingStyle = style(14, 0.1, FontWeight.Medium)

    /**
     * Aliases share the same TextStyle instances, so title and dialogTitle are both heading2Style.
     */
    @JvmField val title = heading2Style
    @JvmField val dialogTitle = heading2Style
    @JvmField val regular = heading1Style
    @JvmField val medium = subheadingStyle
    @JvmField val body = heading3Style
    @JvmField val small = heading3Style
}
