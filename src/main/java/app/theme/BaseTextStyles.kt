/*
 * Text styles that the other style objects build on: one base in the Roboto family and the button
 * background colour, plus two medium-weight variants.
 */
package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object BaseTextStyles {
    @JvmField
    val baseStyle = TextStyle(fontFamily = RobotoFonts.robotoFontFamily).copy(color = ButtonColors.backgroundColor)
    /**
     * Both variants set FontStyle.Normal and differ only in size and spacing: 14sp at 1.25sp
     * versus 10sp at 1.5sp.
     */
    @JvmField
    val boldStyle = baseStyle.copy(fontSize = 14.sp, letterSpacing = 1.25.sp, fontStyle = FontStyle.Normal, fontWeight = FontWeight.Medium)
    @JvmField
    val lightStyle = baseStyle.copy(fontSize = 10.sp, letterSpacing = 1.5.sp, fontStyle = FontStyle.Normal, fontWeight = FontWeight.Medium)
}
