// Stand-in for a minified library function: compose ui's Color.copy(alpha).
package app.graphics

import androidx.compose.ui.graphics.Color

fun withAlpha(color: Color, alpha: Float): Color = color.copy(alpha = alpha)
