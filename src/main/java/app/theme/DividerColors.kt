/*
 * Divider, line and disabled colours; the gradient has two equal stops, so it draws as one flat
 * colour.
 */
package app.theme

import androidx.compose.ui.graphics.Color

object DividerColors {
    val dividerColor = Color(0xFF2790A5)
    val dividerPressedColor = Color(0xFF26889C)
    val lineColor = Color(0xFFE5E5E5)
    val dividerGradientColor = Color(0xFFE8E8EB)
    val dividerGradient = listOf(dividerGradientColor, dividerGradientColor)
    val disabled = Color(0xFFC2C1C9)
    val lightColor = Color(0xFFF3F3F4)

    /**
     * divider and secondary are aliases of lineColor and disabled.
     */
    val divider = lineColor
    val primary = Color(0xFF1F1F1F)
    val secondary = disabled
}
