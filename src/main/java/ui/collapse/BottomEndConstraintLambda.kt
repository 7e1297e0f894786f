package ui.collapse

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Shares the f and i links with TopStartConstraintLambda, but links h instead of e.
 */
internal object BottomEndConstraintLambda : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val parent = scope.c
        scope.h.linkTo(parent.f)
        scope.f.linkTo(parent.d)
        scope.i.linkTo(parent.g)
    }
}
