/*
 * Returns Color.Unspecified on every call and holds no state.
 */
package ui.collapse

import androidx.compose.ui.graphics.Color

internal object DefaultColorLambda : () -> Color {
    override fun invoke(): Color = Color.Unspecified
}
