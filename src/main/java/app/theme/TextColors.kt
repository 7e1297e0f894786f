/*
 * Text colours; primaryColor and secondaryColor alias the first two, and error is its own literal.
 */
package app.theme

import androidx.compose.ui.graphics.Color

/** Text colours. */
object TextColors {
    val primary = Color(0xFF1F1F1F)
    val primaryColor = primary
    val secondary = Color(0xFF858295)
    val secondaryColor = secondary
    val error = Color(0xFFFF5A43)
}
