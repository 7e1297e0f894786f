// Stand-in for a minified library holder: Compose animation's Crossfade, called in its compiled form.
@file:Suppress("UNCHECKED_CAST")

package animation

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ContentSwitcher {
    /** Crossfade(targetState, modifier, animationSpec, label, content); bits 4 and 8 of default mean the defaults. */
    @JvmStatic fun show(targetState: Any?, modifier: Modifier?, animationSpec: FiniteAnimationSpec<Float>?, label: String?,
                        content: Function3<*, *, *, *>, composer: Composer, changed: Int, default: Int) {
        val block: @Composable () -> Unit = {
            Crossfade(targetState, modifier ?: Modifier, animationSpec ?: tween(), label ?: "Crossfade") {
                // A Compose lambda can't be cast to Function3 in the test sandbox: it is invoked as a ComposableLambda.
                val lambda = content as Any
                if (lambda is androidx.compose.runtime.internal.ComposableLambda) lambda.invoke(it, androidx.compose.runtime.currentComposer, 0)
                else (content as (Any?, Composer, Int) -> Unit).invoke(it, androidx.compose.runtime.currentComposer, 0)
            }
        }
        (block as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
