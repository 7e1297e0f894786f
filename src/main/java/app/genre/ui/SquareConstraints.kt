/*
 * Constraint block that pins a composable to the top, start and end of its parent and gives width
 * and height one shared 1:1 ratio, which makes it square.
 */
package app.genre.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object SquareConstraints : kotlin.jvm.internal.Lambda<Unit>(1),
    kotlin.jvm.functions.Function1<ConstrainScope, Unit> {

    override fun invoke(constrainScope: ConstrainScope) {
        val ref = constrainScope.parent
        val parent = ref.top
        constrainScope.top.linkTo(parent)

        constrainScope.start.linkTo(ref.start)

        constrainScope.end.linkTo(ref.end)

        val dimensionRatio = Dimension.ratio("1:1")
        constrainScope.width = dimensionRatio

        constrainScope.height = dimensionRatio

    }
}
