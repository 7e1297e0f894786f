// Stand-in for a minified library class of constraintlayout-compose: DimensionDescription, which
// Kotlin cannot build (internal); here it takes the Dimension its spec already is.
package i2

import androidx.constraintlayout.compose.Dimension

fun DimensionDescription(spec: Any): Dimension = spec as Dimension
