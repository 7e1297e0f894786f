// Stands in for the minified library bag i2.p_2: constraintlayout-compose's ConstraintLayoutScope
// constrainAs, which the minifier made static (its modifier does not depend on the scope).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package i2

import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

object p_2 {
    /** Modifier.constrainAs(ref, block) */
    @JvmStatic fun a(modifier: Modifier, ref: ConstrainedLayoutReference, block: (ConstrainScope) -> Unit): Modifier =
        with(ConstraintLayoutScope()) { modifier.constrainAs(ref, block) }
}
