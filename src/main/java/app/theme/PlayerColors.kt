package app.theme

import androidx.compose.ui.graphics.Color

/** The veil over the mini player while a track loads. */
val OverlayColor = Color(0x99000000)
