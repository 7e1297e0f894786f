/*
 * Button and card colours. The first block holds literals plus one value read from GradientColors,
 * and the second block holds aliases of those, plus coverBackground, a literal of its own.
 */
package app.theme

import androidx.compose.ui.graphics.Color

object ButtonColors {
    /**
     * BaseTextStyles passes this into baseStyle, which every other text style in the theme is
     * copied from.
     */
    @get:JvmName("getBackgroundColor")
    @JvmStatic
    val backgroundColor = Color(0xFF1F1F1F)
    val cardColor = Color(0xFF858295)
    val iconColor = Color(0xFFA8A6B3)
    val tintColor = Color(0xFFFF5A43)
    val successColor = Color(0xFF61CA45)
    val borderColor = Color(0xFF504D64)
    val selectedColor = GradientColors.gradientStart
    val premiumColor = Color(0xFF4A11AE)
    val onPrimaryColor = Color(0xFFFFFFFF)

    /**
     * Aliases read their source at initialisation: backgroundColor feeds title, inputText and
     * enabledBackgroundColor; tintColor feeds accent and accentColor; onPrimaryColor feeds
     * onAccent and enabledForegroundColor.
     */
    val title = backgroundColor
    val subtitle = cardColor
    val inputText = backgroundColor
    val inactiveColor = iconColor
    val accent = tintColor
    val accentColor = tintColor
    val onAccent = onPrimaryColor
    val enabledBackgroundColor = backgroundColor
    val enabledForegroundColor = onPrimaryColor
    val coverBackground = Color(0xFFF1F1F4)
    val coverTint = iconColor
}
