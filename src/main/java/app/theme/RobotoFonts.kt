/*
 * One Roboto font family that the text styles in this package start from, mapping each weight and
 * style to a bundled font resource.
 */
package app.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import kz.brivarix.music.R

object RobotoFonts {
    /**
     * Six weights, each in normal and italic, give twelve entries; a requested weight not listed
     * here, such as the SemiBold of the headline style, is matched by Compose to one of the listed
     * weights.
     */
    @JvmField
    val robotoFontFamily = FontFamily(
        Font(R.font.roboto_regular, FontWeight.Normal, FontStyle.Normal), Font(R.font.roboto_italic, FontWeight.Normal, FontStyle.Italic),
        Font(R.font.roboto_light, FontWeight.Light, FontStyle.Normal), Font(R.font.roboto_lightitalic, FontWeight.Light, FontStyle.Italic),
        Font(R.font.roboto_bold, FontWeight.Bold, FontStyle.Normal), Font(R.font.roboto_bolditalic, FontWeight.Bold, FontStyle.Italic),
        Font(R.font.roboto_thin, FontWeight.Thin, FontStyle.Normal), Font(R.font.roboto_thinitalic, FontWeight.Thin, FontStyle.Italic),
        Font(R.font.roboto_medium, FontWeight.Medium, FontStyle.Normal), Font(R.font.roboto_mediumitalic, FontWeight.Medium, FontStyle.Italic),
        Font(R.font.roboto_black, FontWeight.Black, FontStyle.Normal), Font(R.font.roboto_blackitalic, FontWeight.Black, FontStyle.Italic),
    )
}
