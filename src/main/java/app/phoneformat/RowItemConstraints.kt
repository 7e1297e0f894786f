/*
 * Builds the constraints for the middle slot of the ProfileAvatarContent row, used for both the
 * content box and the label. The constructor captures the two icon painters only to test them for
 * null, plus the references of the icon elements to attach to. Each invocation applies the same
 * links to whatever scope it receives.
 */
package app.phoneformat

import androidx.compose.ui.graphics.painter.Painter
import app.constraint.ConstrainScope
import app.constraint.reference
import app.constraint.ConstraintAnchors
import app.constraint.ConstraintReference
import app.constraint.DimensionDescription
import app.constraint.dimension
import app.ui.nav.MultiFunction

/**
 * Places an element between the optional start and end icons, or against the parent with a
 * margin where an icon is absent, and lets its width follow those constraints.
 */
internal class RowItemConstraints(private val startIcon: Painter?, private val startRef: ConstraintReference, private val endIcon: Painter?, private val endRef: ConstraintReference, private val mode: Int) : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        // Every mode value ends in applyConstraints, so mode 0 and mode 1 produce identical
        // constraints.
        when (this.mode) {
            0 -> applyConstraints(scope)
            else -> applyConstraints(scope)
        }
    }

    fun applyConstraints(scope: ConstrainScope) {
        val parent = scope.reference
        val verticalMargin = 8f
        ConstraintAnchors.linkVertical(
            x = scope.top,
            y = parent.top,
            margin = verticalMargin
        )
        ConstraintAnchors.linkVertical(
            x = scope.bottom,
            y = parent.bottom,
            margin = verticalMargin
        )
        // A present start icon means attaching flush to its end edge; with startIcon null the
        // element sits 12 from the reference's start instead, so with no icons it gets 12 on each
        // side.
        if (startIcon != null) {
            ConstraintAnchors.linkHorizontal(
                x = scope.start,
                y = startRef.end,
                margin = 0f
            )
        } else {
            ConstraintAnchors.linkHorizontal(
                x = scope.start,
                y = parent.start,
                margin = 12f
            )
        }
        if (endIcon != null) {
            ConstraintAnchors.linkHorizontal(
                x = scope.end,
                y = endRef.start,
                margin = 0f
            )
        } else {
            ConstraintAnchors.linkHorizontal(
                x = scope.end,
                y = parent.end,
                margin = 12f
            )
        }

        scope.dimension(DimensionDescription(MultiFunction.DIMENSION_SPEC))
    }
}
