package app.measure

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize

/**
 * Records the measured size of a header into state each time it is placed, so content below can
 * be padded by the header's height. The kind tells the screens apart (7 home, 13 paywall).
 */
class HeightTrackerLambda(
    private val density: Density,
    private val state: MutableState<IntSize>,
    private val kind: Int,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        if (state.value != coordinates.size) state.value = coordinates.size
    }
}
