// Stand-in for accompanist systemuicontroller's default colour transform (its private
// BlackScrimmed: a 30% black scrim over a colour that light icons could not be read on).
package systembars

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

object SystemBarDefaults {
    @JvmField
    val defaultTransform: (Color) -> Color = { original -> Color.Black.copy(alpha = 0.3f).compositeOver(original) }
}
