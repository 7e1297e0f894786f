// Stand-in for a minified library function of constraintlayout-compose: Dimension.ratio.
package animation

import androidx.constraintlayout.compose.Dimension

@Suppress("UNUSED_PARAMETER")
fun DimensionRatio(ratio: String, defaults: Int): Dimension = Dimension.ratio(ratio)
