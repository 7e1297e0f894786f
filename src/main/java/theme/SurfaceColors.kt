package theme

import androidx.compose.ui.graphics.Color

/** Background colours of cards. */
object SurfaceColors {
    val card = Color(0xFFF1F1F4)
}
