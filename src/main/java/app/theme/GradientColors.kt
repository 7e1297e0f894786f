/*
 * Gradient stop lists and single colours built from them.
 */
package app.theme

import androidx.compose.ui.graphics.Color

object GradientColors {
    val gradientStart = Color(0xFF235F83)
    val gradientMid = Color(0xFF2F8595)
    val gradientEnd = Color(0xFF70BFBA)
    /**
     * Its second stop is a literal, not gradientEnd; background is this same list, and indicator
     * is gradientMid.
     */
    val gradientColors = listOf(gradientStart, Color(0xFF71BFBA))
    val highlightColors = listOf(Color(0xFFFF2277), Color(0xFFFF9472))

    val background = gradientColors
    val indicator = gradientMid
    val placeholder = Color(0xFFA8A6B3)
}
