/*
 * Holds the screens' background colour, opaque white in ARGB form.
 */
package theme

import androidx.compose.ui.graphics.Color

/** Screen backgrounds. */
object ThemeBackgrounds {
    val screen = Color(0xFFFFFFFF)
}
