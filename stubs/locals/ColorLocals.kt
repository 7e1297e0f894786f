// Stand-in for a minified library holder: Material 3's LocalContentColor.
package locals

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.graphics.Color

object ColorLocals {
    @JvmField val contentColor: CompositionLocal<Color> = LocalContentColor
}
