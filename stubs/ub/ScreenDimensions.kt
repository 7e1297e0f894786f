// Stand-in for a minified library holder: Dimension.fillToConstraints of constraintlayout-compose.
package ub

import androidx.constraintlayout.compose.Dimension

object ScreenDimensions {
    @JvmField
    val sharedDimension: Dimension = Dimension.fillToConstraints
}
