// Stand-in for minified library bags: updateChangedFlags, and the remembered pieces of an
// inline-DSL ConstraintLayout (measurer, scope, the modifier with its design info).
package runtimeutil

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope

object ChangedFlags {
    @JvmStatic fun update(flags: Int): Int = app.textfield.j1_2.g0(flags)
}

object ConstraintRemember {
    @JvmStatic fun rememberMeasurer(composer: Composer): Any = app.constraint.ConstraintSupport.createMeasurer(composer)

    @JvmStatic fun rememberScope(composer: Composer): ConstraintLayoutScope = app.constraint.ConstraintSupport.createLayoutScope(composer)

    @JvmStatic fun measurerSemantics(measurer: Any, optimization: Int, modifier: Modifier, mergeDescendants: Boolean): Modifier =
        app.constraint.ConstraintSupport.withDesignInfo(measurer, optimization, modifier, mergeDescendants)
}
