// Stands in for the minified library bag a0.j1_2: the Compose runtime's updateChangedFlags (g0) and
// animation's Crossfade (d), called with an explicit Composer.
@file:Suppress("UNCHECKED_CAST")

package a0

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

object j1_2 {
    /** updateChangedFlags */
    @JvmStatic fun g0(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    /**
     * Crossfade(targetState, modifier, animationSpec, label, content); default bits 2 modifier,
     * 4 animationSpec, 8 label.
     */
    @JvmStatic fun d(
        targetState: Any?, modifier: Modifier?, animationSpec: FiniteAnimationSpec<Float>?, label: String?,
        content: Function3<*, *, *, *>, composer: Composer, changed: Int, default: Int,
    ) {
        val block: @Composable () -> Unit = {
            Crossfade(
                targetState,
                if (default and 2 != 0 || modifier == null) Modifier else modifier,
                if (default and 4 != 0 || animationSpec == null) tween() else animationSpec,
                if (default and 8 != 0 || label == null) "Crossfade" else label,
            ) { (content as Function3<Any?, Composer, Int, Unit>).invoke(it, currentComposer, 0) }
        }
        (block as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
