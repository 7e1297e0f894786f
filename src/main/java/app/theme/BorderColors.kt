/*
 * A single outline colour; ThemeColors.shimmerColor and unfocused repeat its value as separate
 * literals.
 */
package app.theme

import androidx.compose.ui.graphics.Color

/** Border colours. */
object BorderColors {
    val outline = Color(0xFFE8E8EB)
}
