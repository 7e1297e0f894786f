package theme

import androidx.compose.ui.graphics.Color

/** Text colours of list cells. */
object HitterColors {
    val primaryText = Color(0xFF1F1F1F)
    val secondaryText = Color(0xFF858295)
}
