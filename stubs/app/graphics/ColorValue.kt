// Stands in for a minified library holder of Compose graphics colours, as packed values
// (unspecified = Color.Unspecified).
package app.graphics

import androidx.compose.ui.graphics.Color

object ColorValue {
    @JvmField val unspecified: Long = Color.Unspecified.value.toLong()
}
