/*
 * Applies one of many ConstraintLayout constraint sets to an element, positioned against the
 * parent and one reference element, refs. The set is chosen by the integer branch given at
 * construction. An instance can be passed wherever a (ConstrainScope) -> Unit block is expected:
 * invoke forwards to constrain, which makes anchor links through ConstraintAnchors or
 * ConstrainScope.linkTo and then sets width and height in some cases. No state is written between
 * calls, and refs is only read. Any branch value outside 0 to 24 uses the final fallback case.
 */
package app.screens2

import app.textfield.ComposeChangedUtils
import androidx.compose.ui.unit.dp
import b9.ContextMenuSheet
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import i2.DimensionDescription
import androidx.constraintlayout.compose.Dimension
import app.ui4.LayoutDefaults
import s9.ComposeCache
import app.ui.nav.MultiFunction
import u9.ConstraintAnchors
import ub.ScreenDimensions
import coroutines.DimensionHolder

/**
 * refs is the one reference that every branch positions against, alongside the parent. branch
 * never changes after construction, so an instance always applies the same case.
 */
class ConstraintBlock(
    val refs: ConstrainedLayoutReference,
    val branch: Int,
) : (ConstrainScope) -> Unit {
    /**
     * Lets an instance stand in directly for a constraint lambda; all the work happens in
     * constrain.
     */
    override fun invoke(value: ConstrainScope) = constrain(value)

    /**
     * Only anchors and sizes are written to scope. A case that does not assign width or height
     * leaves whatever value the scope already holds.
     */
    fun constrain(scope: ConstrainScope) {
        when (branch) {
            // Fills the space from the parent top down to refs' top, passing 30f to the bottom
            // link, across the full parent width, with CASE_16 sizing on both axes.
            0 -> {
                with(scope) {
                    ConstraintAnchors.linkVertically(top, parent.top)
                    ConstraintAnchors.linkVertically(bottom, refs.top, 30f)
                    ConstraintAnchors.linkHorizontally(start, parent.start)
                    ConstraintAnchors.linkHorizontally(end, parent.end)
                    width = DimensionDescription(MultiFunction.CASE_16)
                    height = DimensionDescription(MultiFunction.CASE_16)
                }
            }

            // Bottom-aligns with refs and spans the parent horizontally. Only width is set, so
            // height stays as the scope has it.
            1 -> {
                with(scope) {
                    ConstraintAnchors.linkVertically(bottom, refs.bottom)
                    ConstraintAnchors.linkHorizontally(start, parent.start)
                    ConstraintAnchors.linkHorizontally(end, parent.end)
                    width = DimensionDescription(MultiFunction.CASE_16)
                }
            }

            // Uses the same anchors as branch 1, then calls linkTo with bias 0.5f to center the
            // element between refs' start and end edges. Both axes use CASE_17 rather than
            // CASE_16.
            2 -> {
                with(scope) {
                    ConstraintAnchors.linkVertically(bottom, refs.bottom)
                    ConstraintAnchors.linkHorizontally(start, parent.start)
                    ConstraintAnchors.linkHorizontally(end, parent.end)
                    width = DimensionDescription(MultiFunction.CASE_17)
                    height = DimensionDescription(MultiFunction.CASE_17)
                    linkTo(refs.start, refs.end, bias = 0.5f)
                }
            }

            // Sits below refs, passing 8f for the gap, with 24f passed for each parent-side inset.
            // No size is set.
            3 -> {
                with(scope) {
                    ConstraintAnchors.linkVertically(top, refs.bottom, 8f)
                    ConstraintAnchors.linkHorizontally(start, parent.start, 24f)
                    ConstraintAnchors.linkHorizontally(end, parent.end, 24f)
                }
            }

            // Differs from branch 3 only in passing 4f instead of 8f for the gap below refs.
            4 -> {
                with(scope) {
                    ConstraintAnchors.linkVertically(top, refs.bottom, 4f)
                    ConstraintAnchors.linkHorizontally(start, parent.start, 24f)
                    ConstraintAnchors.linkHorizontally(end, parent.end, 24f)
                }
            }

            // Spans refs' horizontal extent and sits on the parent bottom. Branches 7, 9 and 11
            // repeat this exact body, so an edit here does not carry over to them.
            5 -> {
                with(scope) {
                    ConstraintAnchors.linkHorizontally(start, refs.start)
                    ConstraintAnchors.linkHorizontally(end, refs.end)
                    ConstraintAnchors.linkVertically(bottom, parent.bottom)
                    width = DimensionDescription(MultiFunction.CASE_16)
                    height = DimensionDescription(MultiFunction.CASE_17)
                }
            }

            // Fills from the parent top to 8f above refs across the full parent width, sized by
            // LayoutDefaults.ContentStyle. Even branches 8 to 18 share this shape and differ only
            // in the gap and the dimension source.
            6 -> {
                with(scope) {
                    ConstraintAnchors.linkHorizontally(start, parent.start)
                    ConstraintAnchors.linkHorizontally(end, parent.end)
                    ConstraintAnchors.linkVertically(bottom, refs.top, 8f)
                    ConstraintAnchors.linkVertically(top, parent.top)
                    width = LayoutDefaults.ContentStyle
                    height = LayoutDefaults.ContentStyle
                }
            }

            // Same body as branch 5.
            7 -> {
                with(scope) {
                    ConstraintAnchors.linkHorizontally(start, refs.start)
                    ConstraintAnchors.linkHorizontally(end, refs.end)
                    ConstraintAnchors.linkVertically(bottom, parent.bottom)
                    width = DimensionDescription(MultiFunction.CASE_16)
                    height = DimensionDescription(MultiFunction.CASE_17)
                }
            }

            // Branch 6's shape, with ComposeCache.cachedDimension on both axes.
            8 -> {
                with(scope) {
                    ConstraintAnchors.linkHorizontally(start, parent.start)
                    ConstraintAnchors.linkHorizontally(end, parent.end)
                    ConstraintAnchors.linkVertically(bottom, refs.top, 8f)
                    ConstraintAnchors.linkVertically(top, parent.top)
                    width = ComposeCache.cachedDimension
                    height = ComposeCache.cachedDimension
                }
            }

            // Same body as branch 5.
            9 -> {
                with(scope) {
                    ConstraintAnchors.linkHorizontally(start, refs.start)
                    ConstraintAnchors.linkHorizontally(end, refs.end)
                    ConstraintAnchors.linkVertically(bottom, parent.bottom)
                    width = DimensionDescription(MultiFunction.CASE_16)
                    height = DimensionDescription(MultiFunction.CASE_17)
                }
            }

            // Branch 6's shape, with ConstraintAnchors.wrapContent on both axes.
            10 -> {
                with(scope) {
                    ConstraintAnchors.linkHorizontally(start, parent.start)
                    ConstraintAnchors.linkHorizontally(end, parent.end)
                    ConstraintAnchors.linkVertically(bottom, refs.top, 8f)
                    ConstraintAnchors.linkVertically(top, parent.top)
                    width = ConstraintAnchors.wrapContent
                    height = ConstraintAnchors.wrapContent
                }
            }

            // Same body as branch 5.
            11 -> {
                with(scope) {
                    ConstraintAnchors.linkHorizontally(start, refs.start)
                    ConstraintAnchors.linkHorizontally(end, refs.end)
                    ConstraintAnchors.linkVertically(bottom, parent.bottom)
                    width = DimensionDescription(MultiFunction.CASE_16)
                    height = DimensionDescription(MultiFunction.CASE_17)
                }
            }

            // Branch 6's shape, with ScreenDimensions.sharedDimension on both axes.
            12 -> {
                with(scope) {
                    ConstraintAnchors.linkHorizontally(start, parent.start)
                    ConstraintAnchors.linkHorizontally(end, parent.end)
                    ConstraintAnchors.linkVertically(bottom, refs.top, 8f)
                    ConstraintAnchors.linkVertically(top, parent.top)
                    width = ScreenDimensions.sharedDimension
                    height = ScreenDimensions.sharedDimension
                }
            }

            // Like branch 5, but passes 2f to the parent-bottom link. Branches 15 and 17 repeat
            // this body exactly.
            13 -> {
                with(scope) {
                    ConstraintAnchors.linkHorizontally(start, refs.start)
                    ConstraintAnchors.linkHorizontally(end, refs.end)
                    ConstraintAnchors.linkVertically(bottom, parent.bottom, 2f)
                    width = DimensionDescription(MultiFunction.CASE_16)
                    height = DimensionDescription(MultiFunction.CASE_17)
                }
            }

            // Branch 6's shape with the gap above refs raised to 10f, sized by
            // DimensionHolder.dimension.
            14 -> {
                with(scope) {
                    ConstraintAnchors.linkHorizontally(start, parent.start)
                    ConstraintAnchors.linkHorizontally(end, parent.end)
                    ConstraintAnchors.linkVertically(bottom, refs.top, 10f)
                    ConstraintAnchors.linkVertically(top, parent.top)
                    width = DimensionHolder.dimension
                    height = DimensionHolder.dimension
                }
            }

            // Same body as branch 13.
            15 -> {
                with(scope) {
                    ConstraintAnchors.linkHorizontally(start, refs.start)
                    ConstraintAnchors.linkHorizontally(end, refs.end)
                    ConstraintAnchors.linkVertically(bottom, parent.bottom, 2f)
                    width = DimensionDescription(MultiFunction.CASE_16)
                    height = DimensionDescription(MultiFunction.CASE_17)
                }
            }

            // Branch 6's shape with a 12f gap and ComposeChangedUtils.matchParent on both axes.
            16 -> {
                with(scope) {
                    ConstraintAnchors.linkHorizontally(start, parent.start)
                    ConstraintAnchors.linkHorizontally(end, parent.end)
                    ConstraintAnchors.linkVertically(bottom, refs.top, 12f)
                    ConstraintAnchors.linkVertically(top, parent.top)
                    width = ComposeChangedUtils.matchParent
                    height = ComposeChangedUtils.matchParent
                }
            }

            // Same body as branch 13.
            17 -> {
                with(scope) {
                    ConstraintAnchors.linkHorizontally(start, refs.start)
                    ConstraintAnchors.linkHorizontally(end, refs.end)
                    ConstraintAnchors.linkVertically(bottom, parent.bottom, 2f)
                    width = DimensionDescription(MultiFunction.CASE_16)
                    height = DimensionDescription(MultiFunction.CASE_17)
                }
            }

            // Uses the same 12f gap as branch 16, sized by ContextMenuSheet.sheetDimension.
            18 -> {
                with(scope) {
                    ConstraintAnchors.linkHorizontally(start, parent.start)
                    ConstraintAnchors.linkHorizontally(end, parent.end)
                    ConstraintAnchors.linkVertically(bottom, refs.top, 12f)
                    ConstraintAnchors.linkVertically(top, parent.top)
                    width = ContextMenuSheet.sheetDimension
                    height = ContextMenuSheet.sheetDimension
                }
            }

            // Links to the parent end and to both refs' top and refs' bottom, so it lines up
            // vertically with refs. No start link and no size are set.
            19 -> {
                with(scope) {
                    ConstraintAnchors.linkHorizontally(end, parent.end)
                    ConstraintAnchors.linkVertically(top, refs.top)
                    ConstraintAnchors.linkVertically(bottom, refs.bottom)
                }
            }

            20 -> {
                // ConstrainScope.linkTo places the element between the parent start and refs'
                // start, with 4.dp kept before refs. Bias 0f pushes it fully to the parent-start
                // side when space is spare. Height is left unset.
                scope.linkTo(scope.parent.start, refs.start, endMargin = 4.dp, bias = 0f)
                scope.width = DimensionDescription(MultiFunction.CASE_16)
            }

            21 -> {
                with(scope) {
                    ConstraintAnchors.linkVertically(top, parent.top)
                    ConstraintAnchors.linkHorizontally(start, parent.start)
                    ConstraintAnchors.linkHorizontally(end, parent.end)
                    ConstraintAnchors.linkVertically(bottom, refs.top)
                    width = DimensionDescription(MultiFunction.CASE_16)
                    height = DimensionDescription(MultiFunction.CASE_16)
                }
            }

            22 -> {
                // The four-anchor linkTo sends start, top and end to the parent and bottom to
                // refs' top, so the element occupies the area above refs. Width uses CASE_17 and
                // height uses CASE_16.
                scope.linkTo(
                    scope.parent.start, scope.parent.top, scope.parent.end, refs.top
                )
                scope.width = DimensionDescription(MultiFunction.CASE_17)
                scope.height = DimensionDescription(MultiFunction.CASE_16)
            }

            // Links to the parent top and parent start and ends 8f before refs' start. Width and
            // height share one 1:1 ratio description.
            23 -> {
                with(scope) {
                    ConstraintAnchors.linkVertically(top, parent.top)
                    ConstraintAnchors.linkHorizontally(start, parent.start)
                    ConstraintAnchors.linkHorizontally(end, refs.start, 8f)
                    val circleDimension = DimensionDescription(Dimension.ratio("1:1"))
                    width = circleDimension
                    height = circleDimension
                }
            }

            // Mirrors branch 23 on the other side of refs: it starts 8f after refs' end and runs
            // to the parent end.
            24 -> {
                with(scope) {
                    ConstraintAnchors.linkVertically(top, parent.top)
                    ConstraintAnchors.linkHorizontally(start, refs.end, 8f)
                    ConstraintAnchors.linkHorizontally(end, parent.end)
                    val circleDimension = DimensionDescription(Dimension.ratio("1:1"))
                    width = circleDimension
                    height = circleDimension
                }
            }

            else -> {
                // Reached by every branch outside 0 to 24, negatives included. Places a 1:1
                // element between 8f below refs and the parent bottom, across the full parent
                // width.
                with(scope) {
                    ConstraintAnchors.linkVertically(top, refs.bottom, 8f)
                    ConstraintAnchors.linkVertically(bottom, parent.bottom)
                    ConstraintAnchors.linkHorizontally(start, parent.start)
                    ConstraintAnchors.linkHorizontally(end, parent.end)
                    val circleDimension = DimensionDescription(Dimension.ratio("1:1"))
                    width = circleDimension
                    height = circleDimension
                }
            }
        }
    }
}
