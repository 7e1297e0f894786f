// Stand-in for a made-up name of Compose material's SwipeableState (its Saver keeps currentValue).
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package material

typealias SaveableValue = androidx.compose.material.SwipeableState<*>
