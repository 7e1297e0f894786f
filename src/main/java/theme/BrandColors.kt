package theme

import androidx.compose.ui.graphics.Color

/** The brand colour of confirming buttons. */
object BrandColors {
    val primary = Color(0xFFFF5A43)
}
