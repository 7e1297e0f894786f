// Stand-in for a minified library function: compose animation's AnimatedContent(targetState,
// modifier, transitionSpec, contentAlignment, content) in its compiled form.
@file:Suppress("UNCHECKED_CAST")

package app.animation

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * This ignores transitionSpec, contentAlignment, changed and defaults, so AnimatedContent's
 * default transition and TopStart alignment always apply.
 */
fun AnimatedStateContent(
    targetState: Any?,
    modifier: Modifier?,
    transitionSpec: Any?,
    contentAlignment: Any?,
    content: Function4<*, *, *, *, *>,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val block: @Composable () -> Unit = {
        AnimatedContent(targetState = targetState, modifier = modifier ?: Modifier, label = "AnimatedContent") { state ->
            (content as Function4<AnimatedContentScope, Any?, Composer, Int, Unit>).invoke(this, state, androidx.compose.runtime.currentComposer, 0)
        }
    }
    (block as (Composer, Int) -> Unit).invoke(composer, 0)
}
