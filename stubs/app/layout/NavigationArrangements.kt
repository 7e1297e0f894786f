// Stand-in for a minified library value: Arrangement.spacedBy(8.dp), the item spacing of material's
// NavigationBar row (Kotlin, because Java cannot call the Dp-mangled spacedBy).
package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object NavigationArrangements {
    @JvmField val navigationBarItems: Arrangement.HorizontalOrVertical = Arrangement.spacedBy(8.dp)
}
