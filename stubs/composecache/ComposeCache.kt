// Stand-in for a minified library bag: composable lambdas, the composite key hash, the applier
// check and the measure policy of an inline-DSL ConstraintLayout.
package composecache

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.layout.MeasurePolicy
import androidx.constraintlayout.compose.ConstraintLayoutScope

object ComposeCache {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun composableLambda(composer: Composer, key: Int, block: Any): (Composer, Int) -> Unit =
        s9.a_2.J(composer, key, block) as (Composer, Int) -> Unit

    @JvmStatic fun currentKeyHash(composer: Composer): Int = s9.a_2.a0(composer)

    @JvmStatic fun invalidApplier() = s9.a_2.i0()

    @JvmStatic fun rememberLayoutPolicy(scope: ConstraintLayoutScope, remeasure: MutableState<Boolean>, measurer: Any, composer: Composer): Pair<MeasurePolicy, () -> Unit> =
        app.constraint.ConstraintSupport.rememberPolicy(scope, remeasure, measurer, composer)

    @JvmStatic fun compositeKeyHash(composer: Composer): Int = s9.a_2.a0(composer)
}
