/*
 * Pins a composable to the parent's top and both sides with 24 dp insets, leaving its width at the
 * default.
 */
package app.screens2

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object OtpTopConstraints : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = with(scope) {
        val margin = 24.dp

        top.linkTo(parent.top, margin = margin)
        start.linkTo(parent.start, margin = margin)
        end.linkTo(parent.end, margin = margin)
    }

}
