/*
 * Constraint block handed to constrainAs for the end icon in ProfileAvatarContent; it holds no
 * state, so one shared instance serves every call, and it leaves the start edge unlinked while
 * pinning end, top and bottom with zero margin.
 */
package app.phoneformat

import app.constraint.ConstrainScope
import app.constraint.reference
import app.constraint.ConstraintAnchors

/**
 * Constrains an element's end, top and bottom to those of the parent.
 */
internal object BottomAnchorConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        val ref = scope.reference
        ConstraintAnchors.linkHorizontal(
            x = scope.end,
            y = ref.end,
            margin = 0f
        )
        ConstraintAnchors.linkVertical(
            x = scope.top,
            y = ref.top,
            margin = 0f
        )
        ConstraintAnchors.linkVertical(
            x = scope.bottom,
            y = ref.bottom,
            margin = 0f
        )
    }
}
