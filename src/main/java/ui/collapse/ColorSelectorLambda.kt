/*
 * Kinds 0 to 2 return the stored color; other kinds return black over colors with luminance above
 * 0.5, otherwise white.
 */
package ui.collapse

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

private class ColorSelectorLambda(
    private val color: Color,
    private val kind: Int,
) : () -> Color {
    override fun invoke(): Color = when (kind) {
        0, 1, 2 -> color
        else -> if (color.luminance() > 0.5f) Color.Black else Color.White
    }
}
