/*
 * Theme colours with many aliases. background, backgroundColor, whiteBackground, sheetBackground
 * and cardColor resolve to whiteColor; surface and panelBackground to surfaceColor; focused and
 * defaultTint to primaryColor. The nested base and text objects hold a disabled colour and two
 * text colours.
 */
package app.theme

import androidx.compose.ui.graphics.Color

object ThemeColors {
    /**
     * Same argument as ButtonColors.backgroundColor, and whiteColor matches
     * ButtonColors.onPrimaryColor; editing one does not update the other.
     */
    val primaryColor = Color(0xFF1F1F1F)
    val textPrimary = Color(0xFF282828)
    val surfaceColor = Color(0xFFF1F1F4)
    val accentColor = Color(0xFFF8F8F8)
    val secondaryColor = Color(0xFF444444)
    val whiteColor = Color(0xFFFFFFFF)
    val transparent = Color(0)

    /**
     * HeaderColors.container stores this value, so changing whiteColor also changes the top bar
     * background.
     */
    val background = whiteColor
    val backgroundColor = whiteColor
    val whiteBackground = whiteColor
    val sheetBackground = whiteColor
    val surface = surfaceColor
    val panelBackground = surfaceColor
    val accent = Color(0xFFFF5A43)
    val liked = Color(0xFFFF5A43)
    val subtitle = Color(0xFF858295)
    val shimmerColor = Color(0xFFE8E8EB)
    val cardColor = whiteColor
    val greySeventhColor = Color(0xFFE8E8EB)
    val focused = primaryColor
    val unfocused = Color(0xFFE8E8EB)
    val defaultTint = primaryColor

    object base {
        val disabled = Color(0xFFC2C1C9)
    }

    /**
     * A separate object: reading text.primary reads ThemeColors.primaryColor, initialising
     * ThemeColors first if needed.
     */
    object text {
        val primary = ThemeColors.primaryColor
        val secondary = Color(0xFF858295)
    }
}
