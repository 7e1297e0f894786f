/*
 * Same as ConstrainEndAnchors, except that the last ConstraintAnchors.w call pairs the scope's
 * start anchor with the parent's start instead of the end anchors.
 */
package app.compose.constraints

import androidx.constraintlayout.compose.ConstrainScope
import u9.f_2 as ConstraintAnchors

object ConstrainStartAnchors : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        val scope = p1
        val parent = scope.parent
        val parentTop = parent.top
        ConstraintAnchors.v(scope.top, parentTop, 0.0f, 6)
        ConstraintAnchors.v(scope.bottom, parent.bottom, 0.0f, 6)
        ConstraintAnchors.w(scope.start, parent.start, 0.0f, 6)
    }
}
