/*
 * Mirror of BottomAnchorConstraints used for the start icon in ProfileAvatarContent: a stateless
 * shared block that links start, top and bottom to the scope's reference with zero margin and
 * leaves the end edge unlinked.
 */
package app.phoneformat

import app.constraint.ConstrainScope
import app.constraint.reference
import app.constraint.ConstraintAnchors

/**
 * Constrains an element's start, top and bottom to those of the parent.
 */
internal object TopAnchorConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        val ref = scope.reference
        ConstraintAnchors.linkHorizontal(
            x = scope.start,
            y = ref.start,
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
