/*
 * Placement callback that positions a measured child at an offset driven by the owner's slide
 * animation.
 */
package app.ui3

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.compose.ui.unit.IntOffset
import kotlin.jvm.internal.Lambda

// Places the content at the animated slide offset.
class LayoutPlacer(
    val owner: SlideModifier,
    val placeable: Placeable,
    val offset: Long
) : Lambda<Unit>(1), Function1<PlacementScope, Unit> {

    override fun invoke(scope: PlacementScope) {
        // Reads the animation on each placement; offset is passed on as a packed size, which
        // SizeLambda maps per enter/exit state to a target.
        val topLeftState = owner.offsetAnimation.animate(owner.transitionSpec, SizeLambda(0, offset, owner))
            .getValue() as IntOffset
        PlacementScope.placeWithLayer(scope, placeable, topLeftState.packedValue)
    }
}
