/*
 * Places six placeables during a layout's placement pass. p1 to p4 and p9 go at the origin, and p5
 * goes at x 0 with its y taken from bottomOffset minus the offset read from state.
 */
package ui.collapse

import kotlin.Function1 as ValueCallback
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope

class PlaceablesLayoutLambda(
    val p1: Placeable,
    val p2: Placeable,
    val p3: Placeable,
    val p4: Placeable,
    val p5: Placeable,
    val bottomOffset: Int,
    val state: ScreenState,
    val p9: Placeable,
) : Lambda<Unit>(1), ValueCallback<PlacementScope, Unit> {
    override fun invoke(scope: PlacementScope) {
        PlacementScope.place(scope, p1, 0, 0)
        PlacementScope.place(scope, p2, 0, 0)
        PlacementScope.place(scope, p3, 0, 0)
        PlacementScope.place(scope, p4, 0, 0)
        val offset = state.offsetProvider.invoke() as Number
        // For bottomOffset 300 and an offset of 120, p5 lands at y 180. offsetProvider must return
        // a Number, or the cast fails.
        val adjustedOffset = bottomOffset - offset.toInt()
        PlacementScope.place(scope, p5, 0, adjustedOffset)
        PlacementScope.place(scope, p9, 0, 0)
    }
}
