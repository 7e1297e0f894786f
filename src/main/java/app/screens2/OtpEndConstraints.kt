/*
 * Constraint block that pins a composable to the parent's bottom edge and stretches it between
 * both sides, each with a 24 dp inset.
 */
package app.screens2

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object OtpEndConstraints : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = with(scope) {
        val margin = 24.dp

        bottom.linkTo(parent.bottom, margin = margin)
        start.linkTo(parent.start, margin = margin)
        end.linkTo(parent.end, margin = margin)
        width = Dimension.fillToConstraints
    }

}
