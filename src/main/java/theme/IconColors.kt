/*
 * Holds one icon background colour as an opaque ARGB constant.
 */
package theme

import androidx.compose.ui.graphics.Color

/** Icon colours. */
object IconColors {
    val background = Color(0xFFF1F1F4)
}
