package app.animation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

/**
 * Creates the lambda of the given kind over state and stores it in the composer's current slot.
 * Kind 10 reads the measured height of a header (in pixels) as Dp, with the composition's density.
 */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
fun createRememberedLambda(state: MutableState<IntSize>, kind: Int, composer: Composer): Any {
    val density = composer.consume(LocalDensity)
    val lambda: () -> Dp = when (kind) {
        10 -> { { with(density) { state.value.height.toDp() } } }
        else -> throw IllegalArgumentException("No remembered lambda of kind $kind")
    }
    composer.updateRememberedValue(lambda)
    return lambda
}
