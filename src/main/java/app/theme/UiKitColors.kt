package app.theme

import androidx.compose.ui.graphics.Color

/** Colours of the UI kit's placeholders. */
object UiKitColors {
    val shimmer = Color(0xFFE8E8EB)
}
