package app.compose.constraints

import constraint.ConstrainScope
import constraintutil.ConstraintAnchors

/**
 * Mirror of ConstrainStartAnchors using end instead of start. The top and bottom pairing is
 * identical.
 */
object ConstrainEndAnchors : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        val scope = p1
        val parent = scope.reference
        val parentTop = parent.top
        ConstraintAnchors.v(scope.top, parentTop, 0.0f, 6)
        ConstraintAnchors.v(scope.bottom, parent.bottom, 0.0f, 6)
        ConstraintAnchors.w(scope.end, parent.end, 0.0f, 6)
    }
}
