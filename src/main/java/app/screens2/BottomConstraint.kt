/*
 * Constraint block that links an element's bottom, start and end anchors to the matching parent
 * anchors and sets no size.
 */
package app.screens2

import androidx.constraintlayout.compose.ConstrainScope
import u9.ConstraintAnchors

object BottomConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            ConstraintAnchors.linkVertically(bottom, parent.bottom)
            ConstraintAnchors.linkHorizontally(start, parent.start)
            ConstraintAnchors.linkHorizontally(end, parent.end)
        }
    }
}
