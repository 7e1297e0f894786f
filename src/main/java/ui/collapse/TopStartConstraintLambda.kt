package ui.collapse

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Links anchors e, f and i of the scope to anchors of scope.c.
 */
internal object TopStartConstraintLambda : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val parent = scope.c
        scope.e.linkTo(parent.c)
        scope.f.linkTo(parent.d)
        scope.i.linkTo(parent.g)
    }
}
