/*
 * Default colours; tintColor holds the same value as AccentColors.accent.
 */
package app.theme

import androidx.compose.ui.graphics.Color

object ColorDefaults {
    val transparent = Color.Transparent

    val primaryColor = Color(0xFF1F1F1F)
    val tintColor = Color(0xFFFF5A43)
}
