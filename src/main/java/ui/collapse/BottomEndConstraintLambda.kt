package ui.collapse

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Shares the start and end links with TopStartConstraintLambda, but links bottom instead of top.
 */
internal object BottomEndConstraintLambda : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val parent = scope.parent
        scope.bottom.linkTo(parent.bottom)
        scope.start.linkTo(parent.start)
        scope.end.linkTo(parent.end)
    }
}
