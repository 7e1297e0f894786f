/*
 * Passes a ConstrainScope's top and bottom anchors to ConstraintAnchors.v and its end anchor to
 * ConstraintAnchors.w, each with the parent's matching anchor, 0.0f and 6.
 */
package app.compose.constraints

import androidx.constraintlayout.compose.ConstrainScope
import u9.f_2 as ConstraintAnchors

object ConstrainEndAnchors : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        val scope = p1
        val parent = scope.parent
        val parentTop = parent.top
        ConstraintAnchors.v(scope.top, parentTop, 0.0f, 6)
        ConstraintAnchors.v(scope.bottom, parent.bottom, 0.0f, 6)
        ConstraintAnchors.w(scope.end, parent.end, 0.0f, 6)
    }
}
