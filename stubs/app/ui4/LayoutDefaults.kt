// Stand-in for a minified library holder: Dimension.fillToConstraints of constraintlayout-compose.
package app.ui4

import androidx.constraintlayout.compose.Dimension

object LayoutDefaults {
    @JvmField
    val ContentStyle: Dimension = Dimension.fillToConstraints
}
