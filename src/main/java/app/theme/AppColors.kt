/*
 * Fixed screen colours, read once when the object initialises; indicator repeats
 * GradientColors.gradientMid as a separate literal.
 */
package app.theme

import androidx.compose.ui.graphics.Color

/** Screen-level colours: backgrounds, surfaces, text and indicators. */
object AppColors {
    val background = Color(0xFFFFFFFF)
    val surface = Color(0xFFF1F1F4)
    val text = Color(0xFF1F1F1F)
    val textPrimary = Color(0xFF282828)
    val iconSecondary = Color(0xFFA8A6B3)
    val indicator = Color(0xFF2F8595)
    val buttonContent = Color(0xFFFFFFFF)
}
