// Stand-in for a minified library holder: Dimension.fillToConstraints of constraintlayout-compose.
package coroutines

import androidx.constraintlayout.compose.Dimension

object DimensionHolder {
    @JvmField
    val dimension: Dimension = Dimension.fillToConstraints
}
