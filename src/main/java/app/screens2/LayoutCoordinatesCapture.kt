/*
 * On each call, stores the result of a_2.h for the given LayoutCoordinates into the shared
 * CoordinatesHolder. Both branch cases make the identical call.
 */
package app.screens2

import androidx.compose.ui.layout.a_2
import androidx.compose.ui.layout.LayoutCoordinates
import u0.CoordinatesHolder

class LayoutCoordinatesCapture(
    val state: CoordinatesHolder,
    val branch: Int,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(value: LayoutCoordinates) = capture(value)

    fun capture(coordinates: LayoutCoordinates) {
        when (branch) {
            0 -> state.value = a_2.h(coordinates)
            else -> state.value = a_2.h(coordinates)
        }
    }
}
