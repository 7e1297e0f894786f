/*
 * Supplies constraint blocks for a constraint layout: each instance holds two references and a
 * variant number, and when the layout runs it as a function of a ConstraintBuilderScope, invoke
 * hands the scope to constrain, which picks one fixed arrangement by variant. Most arrangements
 * anchor the constrained item to an edge of firstRef on one side and an edge of secondRef on the
 * other, then set a wrap, fill-max or square size. An instance holds no mutable state, so callers
 * can remember one and run it again for as long as both references stay the same.
 */
package app.screens2

import anchors.ConstraintAnchors
import constraint.ConstrainedDimension
import constraint.ConstraintBuilderScope
import constraint.ConstraintRef
import constraint.setHeight
import constraint.setWidth
import kotlin.jvm.internal.Lambda
import androidx.constraintlayout.compose.Dimension
import app.ui.nav.MultiFunction

/**
 * Which edge of each reference is used depends on variant: variant 0 uses firstRef's bottom and
 * secondRef's top, while variant 4 uses firstRef's absolute right and secondRef's absolute left.
 */
class ConstraintBlock2(
    val firstRef: ConstraintRef,
    val secondRef: ConstraintRef,
    val variant: Int
) : Lambda<Unit>(1), (ConstraintBuilderScope) -> Unit {

    /**
     * Adds anchors and sizes to the given scope and returns nothing; any variant outside 0 to 13
     * falls to the else branch, which sets the same anchors and height as variant 13.
     */
    fun constrain(scope: ConstraintBuilderScope) {
        // Both size values are read once per call, before the branch, and are shared by every
        // branch that sets a wrap or fill-max size.
        val fillMax = MultiFunction.fillMax
        val wrap = MultiFunction.wrap

        when (this.variant) {
            // The item is linked between firstRef's bottom and secondRef's top and between the
            // parent's start and end, all with zero margin, and wraps in both directions.
            0 -> {
                ConstraintAnchors.linkVertically(scope.top, this.firstRef.bottom, 0.0f, 6)
                ConstraintAnchors.linkVertically(scope.bottom, this.secondRef.top, 0.0f, 6)
                val parent = scope.parent
                ConstraintAnchors.linkHorizontally(scope.start, parent.start, 0.0f, 6)
                ConstraintAnchors.linkHorizontally(scope.end, parent.end, 0.0f, 6)
                scope.setHeight(ConstrainedDimension(wrap))
                scope.setWidth(ConstrainedDimension(wrap))
            }
            // Variants 1, 2, 3, 6, 7 and 8 share one shape: start and end match firstRef's, the
            // bottom meets secondRef's top, and width fills the span; only the bottom margin
            // differs, 4 for 1 and 2, 2 for 3, 8 for 6 and 7, 6 for 8.
            1 -> {
                ConstraintAnchors.linkHorizontally(scope.start, this.firstRef.start, 0.0f, 6)
                ConstraintAnchors.linkHorizontally(scope.end, this.firstRef.end, 0.0f, 6)
                // Every link here with a nonzero margin passes 4 as the last argument, while every
                // zero-margin link passes 6.
                ConstraintAnchors.linkVertically(scope.bottom, this.secondRef.top, 4f, 4)
                scope.setHeight(ConstrainedDimension(wrap))
                scope.setWidth(ConstrainedDimension(fillMax))
            }
            2 -> {
                ConstraintAnchors.linkHorizontally(scope.start, this.firstRef.start, 0.0f, 6)
                ConstraintAnchors.linkHorizontally(scope.end, this.firstRef.end, 0.0f, 6)
                ConstraintAnchors.linkVertically(scope.bottom, this.secondRef.top, 4f, 4)
                scope.setHeight(ConstrainedDimension(wrap))
                scope.setWidth(ConstrainedDimension(fillMax))
            }
            3 -> {
                ConstraintAnchors.linkHorizontally(scope.start, this.firstRef.start, 0.0f, 6)
                ConstraintAnchors.linkHorizontally(scope.end, this.firstRef.end, 0.0f, 6)
                ConstraintAnchors.linkVertically(scope.bottom, this.secondRef.top, 2f, 4)
                scope.setHeight(ConstrainedDimension(wrap))
                scope.setWidth(ConstrainedDimension(fillMax))
            }
            // Links the absolute left and right edges instead of start and end: the item's left
            // meets firstRef's right and its right meets secondRef's left, while top and bottom go
            // to the parent; no width is set in this branch.
            4 -> {
                ConstraintAnchors.linkHorizontally(scope.absoluteLeft, this.firstRef.absoluteRight, 0.0f, 6)
                ConstraintAnchors.linkHorizontally(scope.absoluteRight, this.secondRef.absoluteLeft, 0.0f, 6)
                val parent = scope.parent
                ConstraintAnchors.linkVertically(scope.top, parent.top, 0.0f, 6)
                ConstraintAnchors.linkVertically(scope.bottom, parent.bottom, 0.0f, 6)
                scope.setHeight(ConstrainedDimension(wrap))
            }
            // Same vertical links as variant 4, but using start and end, with a 12 margin after
            // firstRef's end and none before secondRef's start.
            5 -> {
                ConstraintAnchors.linkHorizontally(scope.start, this.firstRef.end, 12f, 4)
                ConstraintAnchors.linkHorizontally(scope.end, this.secondRef.start, 0.0f, 6)
                val parent = scope.parent
                ConstraintAnchors.linkVertically(scope.top, parent.top, 0.0f, 6)
                ConstraintAnchors.linkVertically(scope.bottom, parent.bottom, 0.0f, 6)
                scope.setHeight(ConstrainedDimension(wrap))
            }
            6 -> {
                ConstraintAnchors.linkHorizontally(scope.start, this.firstRef.start, 0.0f, 6)
                ConstraintAnchors.linkHorizontally(scope.end, this.firstRef.end, 0.0f, 6)
                ConstraintAnchors.linkVertically(scope.bottom, this.secondRef.top, 8f, 4)
                scope.setHeight(ConstrainedDimension(wrap))
                scope.setWidth(ConstrainedDimension(fillMax))
            }
            7 -> {
                ConstraintAnchors.linkHorizontally(scope.start, this.firstRef.start, 0.0f, 6)
                ConstraintAnchors.linkHorizontally(scope.end, this.firstRef.end, 0.0f, 6)
                ConstraintAnchors.linkVertically(scope.bottom, this.secondRef.top, 8f, 4)
                scope.setHeight(ConstrainedDimension(wrap))
                scope.setWidth(ConstrainedDimension(fillMax))
            }
            8 -> {
                ConstraintAnchors.linkHorizontally(scope.start, this.firstRef.start, 0.0f, 6)
                ConstraintAnchors.linkHorizontally(scope.end, this.firstRef.end, 0.0f, 6)
                ConstraintAnchors.linkVertically(scope.bottom, this.secondRef.top, 6f, 4)
                scope.setHeight(ConstrainedDimension(wrap))
                scope.setWidth(ConstrainedDimension(fillMax))
            }
            // Only horizontal links are set, 16 on each side between firstRef's end and
            // secondRef's start, so this branch adds no vertical anchor and no width.
            9 -> {
                ConstraintAnchors.linkHorizontally(scope.start, this.firstRef.end, 16f, 4)
                ConstraintAnchors.linkHorizontally(scope.end, this.secondRef.start, 16f, 4)
                scope.setHeight(ConstrainedDimension(wrap))
            }
            10 -> {
                // Top and bottom are linked in one call with 24 dp margins each; with bias 1.0 the
                // item leans fully toward the bottom link, so any slack between the two references
                // lies above it.
                scope.linkTo(top = this.firstRef.bottom, bottom = this.secondRef.top, topMargin = androidx.compose.ui.unit.Dp(24f), bottomMargin = androidx.compose.ui.unit.Dp(24f), bias = 1.0f)
                val parent = scope.parent
                ConstraintAnchors.linkHorizontally(scope.start, parent.start, 24f, 4)
                ConstraintAnchors.linkHorizontally(scope.end, parent.end, 24f, 4)
                scope.setWidth(ConstrainedDimension(wrap))
                scope.setHeight(ConstrainedDimension(wrap))
            }
            // Variants 11 and 12 make a 1:1 square: both start 8 below firstRef and reach the
            // parent's bottom; 11 spans from the parent's start to secondRef's start, 12 from 8
            // past secondRef's end to the parent's end.
            11 -> {
                ConstraintAnchors.linkVertically(scope.top, this.firstRef.bottom, 8f, 4)
                val parent = scope.parent
                ConstraintAnchors.linkVertically(scope.bottom, parent.bottom, 0.0f, 6)
                ConstraintAnchors.linkHorizontally(scope.start, parent.start, 0.0f, 6)
                ConstraintAnchors.linkHorizontally(scope.end, this.secondRef.start, 0.0f, 6)
                val dimRatio = ConstrainedDimension(Dimension.ratio("1:1"))
                scope.setHeight(dimRatio)
                scope.setWidth(dimRatio)
            }
            12 -> {
                ConstraintAnchors.linkVertically(scope.top, this.firstRef.bottom, 8f, 4)
                val parent = scope.parent
                ConstraintAnchors.linkVertically(scope.bottom, parent.bottom, 0.0f, 6)
                ConstraintAnchors.linkHorizontally(scope.start, this.secondRef.end, 8f, 4)
                ConstraintAnchors.linkHorizontally(scope.end, parent.end, 0.0f, 6)
                val dimRatio = ConstrainedDimension(Dimension.ratio("1:1"))
                scope.setHeight(dimRatio)
                scope.setWidth(dimRatio)
            }
            // Top and bottom go to the parent, with 12 between the item and both firstRef's end
            // and secondRef's start; the else branch below sets exactly these links.
            13 -> {
                val parent = scope.parent
                ConstraintAnchors.linkVertically(scope.top, parent.top, 0.0f, 6)
                ConstraintAnchors.linkVertically(scope.bottom, parent.bottom, 0.0f, 6)
                ConstraintAnchors.linkHorizontally(scope.start, this.firstRef.end, 12f, 4)
                ConstraintAnchors.linkHorizontally(scope.end, this.secondRef.start, 12f, 4)
                scope.setHeight(ConstrainedDimension(wrap))
            }
            else -> {
                val parent = scope.parent
                ConstraintAnchors.linkVertically(scope.top, parent.top, 0.0f, 6)
                ConstraintAnchors.linkVertically(scope.bottom, parent.bottom, 0.0f, 6)
                ConstraintAnchors.linkHorizontally(scope.start, this.firstRef.end, 12f, 4)
                ConstraintAnchors.linkHorizontally(scope.end, this.secondRef.start, 12f, 4)
                scope.setHeight(ConstrainedDimension(wrap))
            }
        }
    }

    /**
     * Entry point the layout calls with each scope; it only forwards, so all arrangements live in
     * constrain.
     */
    override fun invoke(scope: ConstraintBuilderScope) {
        constrain(scope)
    }
}
