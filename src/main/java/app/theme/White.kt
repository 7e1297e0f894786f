package app.theme

import androidx.compose.ui.graphics.Color

/** The card surface of the album screen's track list. */
val White = Color(0xFFFFFFFF)
