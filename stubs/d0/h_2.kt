// Stands in for the minified library holder d0.h_2: material3's LocalContentColor.
package d0

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

object h_2 {
    @JvmField val a: ProvidableCompositionLocal<Color> = LocalContentColor
}
