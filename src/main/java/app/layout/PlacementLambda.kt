/*
 * Placement blocks for three layouts, chosen by kind through the constructor used: padding,
 * offset, and a row or column. Each block only positions placeables that are already measured,
 * converting stored offsets to pixels with scope.roundToPx.
 */
package app.layout

import app.ui3.Measurable
import app.ui3.MeasureScope
import app.ui3.Placeable
import app.ui3.PlacementScope
import app.unit.LayoutDirection

class PlacementLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val scope: MeasureScope,
    @JvmField val data: Any?
) : (PlacementScope) -> Unit {

    constructor(placeable: Placeable, scope: MeasureScope, paddingNode: PaddingValuesNode) : this(0, placeable, scope, paddingNode)

    constructor(offsetNode: OffsetNode, placeable: Placeable, scope: MeasureScope) : this(1, placeable, scope, offsetNode)

    constructor(box: RowColumnMeasureHelper, result: RowColumnMeasureResult, scope: MeasureScope) : this(2, box, scope, result)

    override fun invoke(layout: PlacementScope) {
        when (kind) {
            0 -> {
                val placeable = target as Placeable
                val paddingNode = data as PaddingValuesNode
                // The horizontal offset comes from the start padding resolved for
                // scope.layoutDirection, and the vertical offset from the top padding.
                PlacementScope.place(
                    layout,
                    placeable,
                    scope.roundToPx(paddingNode.paddingValues.startPadding(scope.layoutDirection)),
                    scope.roundToPx(paddingNode.paddingValues.top)
                )
            }
            1 -> {
                val offsetNode = data as OffsetNode
                // rtlAware offsets go through placeRelative, which mirrors x in right-to-left
                // layouts; otherwise x is applied as is.
                if (offsetNode.rtlAware) {
                    PlacementScope.placeRelative(layout, target as Placeable, scope.roundToPx(offsetNode.x), scope.roundToPx(offsetNode.y))
                } else {
                    PlacementScope.place(layout, target as Placeable, scope.roundToPx(offsetNode.x), scope.roundToPx(offsetNode.y))
                }
            }
            else -> {
                val box = target as RowColumnMeasureHelper
                val result = data as RowColumnMeasureResult
                val layoutDirection = scope.layoutDirection
                // Only the range from first until second is placed; positions is indexed from zero
                // for that range, hence i - result.first.
                for (i in result.first until result.second) {
                    val placeable = box.placeables[i]!!
                    val parentData = (box.measurables[i] as Measurable).parentData as? RowColumnParentData
                    val alignment = parentData?.alignment ?: box.alignment
                    // The free cross-axis space, result.width minus the child's cross size, goes
                    // to alignment; e.g. 100 - 40 leaves 60 to distribute. When direction is 1,
                    // the layout direction is fixed to Ltr.
                    val alignmentOffset = alignment.align(result.width - box.width(placeable), if (box.direction == 1) LayoutDirection.Ltr else layoutDirection, placeable)
                    if (box.direction == 1) {
                        PlacementScope.place(layout, placeable, result.positions[i - result.first], 0 + alignmentOffset)
                    } else {
                        PlacementScope.place(layout, placeable, 0 + alignmentOffset, result.positions[i - result.first])
                    }
                }
            }
        }
    }
}
