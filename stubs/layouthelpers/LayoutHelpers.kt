// Stand-in for minified library bags: updateChangedFlags, and the remembered pieces of an
// inline-DSL ConstraintLayout (measurer, scope, the modifier with its design info).
package layouthelpers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope

object ChangedFlags {
    @JvmStatic fun update(flags: Int): Int = app.textfield.j1_2.g0(flags)
}

object ConstraintLayoutHelpers {
    @JvmStatic fun createMeasurer(composer: Composer): Any = app.constraint.ConstraintSupport.createMeasurer(composer)

    @JvmStatic fun createScope(composer: Composer): ConstraintLayoutScope = app.constraint.ConstraintSupport.createLayoutScope(composer)

    @JvmStatic fun measuredModifier(measurer: Any, optimization: Int, modifier: Modifier, mergeDescendants: Boolean): Modifier =
        app.constraint.ConstraintSupport.withDesignInfo(measurer, optimization, modifier, mergeDescendants)
}
