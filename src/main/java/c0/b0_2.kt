package c0

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** Keeps the measured height of a laid-out bar, in dp, in [height] ([kind] 9: the search top bar). */
class b0_2(
    private val density: Density,
    private val height: MutableState<Any?>,
    @Suppress("unused") private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(coordinates: Any?): Any? {
        height.value = with(density) { (coordinates as LayoutCoordinates).size.height.toDp() } as Dp
        return Unit
    }
}
