package app.theme

import androidx.compose.ui.graphics.Color

/** Accent colours: the tint of active controls and the background of accented panels. */
object AccentColors {
    val accent = Color(0xFFFF5A43)
    val tintColor = accent
    val selectedColor = accent
    val background = Color(0xFFF1F1F4)
}
