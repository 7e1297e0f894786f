/*
 * Measures a box layout. Every child is measured against the same constraints, and the box takes
 * the largest child size, never less than the incoming minimums. Children whose BoxChildData sets
 * matchParentSize do not affect that size; they are measured afterwards to exactly fill it. The
 * chosen size and the placeables go to scope.layout together with a placement object that
 * positions the children using alignment. With no children the box simply takes the minimum size
 * and places nothing.
 */
package app.layout

import app.collections.EmptyMap
import app.placement.PlacementLambdas
import app.sizing.ConstraintsFactory
import app.ui3.Alignment
import app.layout.ColumnHelper
import app.ui3.Measurable
import app.ui3.MeasurePolicy
import app.ui3.MeasureResult
import app.ui3.MeasureScope
import app.ui3.Placeable
import app.unit.Constraints
import kotlin.jvm.internal.Ref
import kotlin.math.max

/**
 * propagateMinConstraints decides whether children receive the box's own minimums or minimums of
 * zero.
 */
class BoxMeasurePolicy(
    @JvmField val alignment: Alignment,
    @JvmField val propagateMinConstraints: Boolean
) : MeasurePolicy {

    override fun measure(
        scope: MeasureScope,
        measurables: List<Any?>,
        constraints: Long
    ): MeasureResult {
        val noAlignmentLines = EmptyMap.INSTANCE
        if (measurables.isEmpty()) {
            return scope.layout(
                Constraints.getMinWidth(constraints),
                Constraints.getMinHeight(constraints),
                noAlignmentLines,
                PlacementLambdas.EMPTY
            )
        }

        val contentConstraints = if (propagateMinConstraints) {
            constraints
        } else {
            // minWidth and minHeight become 0; the mask keeps maxWidth and maxHeight
            Constraints.copy(constraints, 0, 0, 0, 0, 10)
        }

        // A single child skips the placeables array and the IntRef bookkeeping, and its placement
        // object receives the child directly.
        if (measurables.size == 1) {
            val measurable = measurables[0] as Measurable
            val boxChildData = measurable.parentData as? BoxChildData

            val (placeable, boxWidth, boxHeight) = if (boxChildData == null || !boxChildData.matchParentSize) {
                val placeable = measurable.measure(contentConstraints)
                // The box size is the larger of the minimum and the child, e.g. a 100x50 minimum
                // with an 80x120 child gives a 100x120 box.
                Triple(placeable, max(Constraints.getMinWidth(constraints), placeable.width), max(Constraints.getMinHeight(constraints), placeable.height))
            } else {
                val minWidth = Constraints.getMinWidth(constraints)
                val minHeight = Constraints.getMinHeight(constraints)
                // A matchParentSize child has no size of its own to contribute, so it is forced to
                // exactly the minimum size, which is also the box size.
                Triple(measurable.measure(ConstraintsFactory.fixedConstraints(minWidth, minHeight)), minWidth, minHeight)
            }

            return scope.layout(
                boxWidth,
                boxHeight,
                noAlignmentLines,
                BoxSinglePlacement(placeable, measurable, scope, boxWidth, boxHeight, alignment)
            )
        }

        val placeables = arrayOfNulls<Placeable>(measurables.size)
        // The size lives in IntRef holders because the same objects are handed to
        // BoxChildrenPlacement, which reads the final width and height when placing.
        val boxWidth = Ref.IntRef()
        boxWidth.element = Constraints.getMinWidth(constraints)
        val boxHeight = Ref.IntRef()
        boxHeight.element = Constraints.getMinHeight(constraints)
        var hasMatchParentSize = false

        for (i in measurables.indices) {
            val measurable = measurables[i] as Measurable
            val boxChildData = measurable.parentData as? BoxChildData

            // In the first pass only children without matchParentSize grow the box; the others
            // leave their slot in placeables null for now.
            if (boxChildData == null || !boxChildData.matchParentSize) {
                val placeable = measurable.measure(contentConstraints)
                placeables[i] = placeable
                boxWidth.element = max(boxWidth.element, placeable.width)
                boxHeight.element = max(boxHeight.element, placeable.height)
            } else {
                hasMatchParentSize = true
            }
        }

        if (hasMatchParentSize) {
            // An unbounded size keeps Int.MAX_VALUE as maximum and falls back to 0 as minimum
            val width = if (boxWidth.element != Int.MAX_VALUE) boxWidth.element else 0
            val height = if (boxHeight.element != Int.MAX_VALUE) boxHeight.element else 0
            val matchParentConstraints = ColumnHelper.createConstraints(width, boxWidth.element, height, boxHeight.element)

            // The second pass fills every slot the first pass left null, so after it each entry of
            // placeables is set.
            for (i in measurables.indices) {
                val measurable = measurables[i] as Measurable
                val boxChildData = measurable.parentData as? BoxChildData

                if (boxChildData != null && boxChildData.matchParentSize) {
                    placeables[i] = measurable.measure(matchParentConstraints)
                }
            }
        }

        return scope.layout(
            boxWidth.element,
            boxHeight.element,
            noAlignmentLines,
            BoxChildrenPlacement(placeables, measurables, scope, boxWidth, boxHeight, alignment, 0)
        )
    }
}
