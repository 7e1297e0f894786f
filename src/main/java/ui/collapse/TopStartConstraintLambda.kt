package ui.collapse

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Links the top, start and end anchors of the scope to those of its parent.
 */
internal object TopStartConstraintLambda : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val parent = scope.parent
        scope.top.linkTo(parent.top)
        scope.start.linkTo(parent.start)
        scope.end.linkTo(parent.end)
    }
}
