/*
 * Constrains one layout item vertically inside its parent and horizontally between optional
 * neighbours, then lets its width fill the space those links leave.
 */
package app.compose.lambdas

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * width is used as the top and bottom margin and height as the start and end margin.
 * IconRowContent passes its vertical and horizontal padding into them in that order.
 */
class ConstraintBlock(
    val width: Dp,
    val painter: Painter?,
    val height: Dp,
    val anchorStart: ConstrainedLayoutReference,
    val enabled: Boolean,
    val anchorEnd: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        val parent = scope.parent
        val topAnchor = parent.top
        val bottomAnchor = parent.bottom
        val midpoint = width
        scope.top.linkTo(topAnchor, midpoint)
        scope.bottom.linkTo(bottomAnchor, midpoint)
        val pl = height
        val start = scope.start
        // A null painter means there is no leading item, so the start links to the parent.
        // Otherwise the start follows anchorStart's end, which must be a reference from the same
        // layout.
        if (painter == null) {
            start.linkTo(parent.start, pl)
        } else {
            start.linkTo(anchorStart.end, pl)
        }
        val end = scope.end
        // enabled picks the trailing anchor: anchorEnd's start when true, the parent's end when
        // false.
        if (enabled) {
            end.linkTo(anchorEnd.start, pl)
        } else {
            end.linkTo(parent.end, pl)
        }
        // The width becomes the gap between the two links minus the margins: with no neighbours
        // and 16 dp margins, a 360 dp parent leaves 328 dp.
        scope.width = Dimension.fillToConstraints
    }
}
