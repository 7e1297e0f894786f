/*
 * Constraint block that links the constrained element's bottom to the parent's bottom with a 24 dp
 * margin.
 */
package kz.brivarix.player_service.screen

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

private object PlaylistTopConstraints : (ConstrainScope) -> Unit {
    override fun invoke(c: ConstrainScope) {
        c.bottom.linkTo(c.parent.bottom, margin = 24.dp)
    }
}
