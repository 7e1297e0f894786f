/*
 * Muted hint, icon and subtitle colours plus a two-stop focus gradient, all given as literal
 * values.
 */
package app.theme

import androidx.compose.ui.graphics.Color

object MutedColors {
    val hintColor = Color(0xFFF1F1F4)
    val mutedColor = Color(0xFFE8E8EB)
    val iconColor = Color(0xFFA8A6B3)
    val focusGradient = listOf(Color(0xFF235F83), Color(0xFF71BFBA))
    val subtitleColor = Color(0xFFFF5A43)
}
