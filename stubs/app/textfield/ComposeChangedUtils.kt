// Stands in for a minified library bag: the Compose runtime's updateChangedFlags (restart lambdas
// replay their caller's $changed word through it) and small foundation/runtime helpers.
package app.textfield

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.interaction.collectIsFocusedAsState

object ComposeChangedUtils {
    /** updateChangedFlags */
    @JvmStatic fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    /** coerceIn for floats (kotlin.ranges). */
    @JvmStatic fun clamp(value: Float, minimum: Float, maximum: Float): Float = value.coerceIn(minimum, maximum)

    /** interactionSource.collectIsFocusedAsState() */
    @JvmStatic fun collectInteractionState(
        interactionSource: androidx.compose.foundation.interaction.InteractionSource,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ): androidx.compose.runtime.State<Boolean> {
        val block: @androidx.compose.runtime.Composable () -> androidx.compose.runtime.State<Boolean> = {
            interactionSource.collectIsFocusedAsState()
        }
        @Suppress("UNCHECKED_CAST")
        return (block as (androidx.compose.runtime.Composer, Int) -> androidx.compose.runtime.State<Boolean>).invoke(composer, changed)
    }

    /** Crossfade(targetState, modifier, animationSpec, label, content); bit 4 of defaults drops the spec. */
    @JvmStatic fun AddOrRemoveIcon(
        targetState: Any?,
        modifier: androidx.compose.ui.Modifier,
        animationSpec: androidx.compose.animation.core.FiniteAnimationSpec<Float>?,
        label: String,
        content: Function3<*, *, *, *>,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int,
    ) {
        // Unlike the compiled Crossfade, whose defaults bit 2 swaps in an empty Modifier and bit 8
        // swaps in the default label, this stub reads only bit 4 (the spec), so the given modifier
        // and label are always used as passed.
        val block: @androidx.compose.runtime.Composable () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            androidx.compose.animation.Crossfade(
                targetState,
                modifier,
                if (defaults and 4 != 0 || animationSpec == null) androidx.compose.animation.core.tween() else animationSpec,
                label,
            ) { state ->
                // Compose's own lambda is invoked through its interface (a cast to Function3 fails).
                val composer = androidx.compose.runtime.currentComposer
                if (content is androidx.compose.runtime.internal.ComposableLambda) content.invoke(state, composer, 0)
                else (content as Function3<Any?, androidx.compose.runtime.Composer, Int, Unit>).invoke(state, composer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (block as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed)
    }

    /** Transition.Crossfade(modifier, animationSpec, contentKey, content); defaults bits 1, 2 and 4 drop them in that order. */
    @OptIn(androidx.compose.animation.ExperimentalAnimationApi::class)
    @JvmStatic fun crossfadeTransition(
        transition: androidx.compose.animation.core.Transition<*>,
        modifier: androidx.compose.ui.Modifier,
        animationSpec: androidx.compose.animation.core.FiniteAnimationSpec<Float>?,
        contentKey: Function1<Any?, Any?>,
        content: Function3<*, *, *, *>,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val states = transition as androidx.compose.animation.core.Transition<Any?>
        val block: @androidx.compose.runtime.Composable () -> Unit = {
            states.Crossfade(
                if (defaults and 1 != 0) androidx.compose.ui.Modifier else modifier,
                if (defaults and 2 != 0 || animationSpec == null) androidx.compose.animation.core.tween() else animationSpec,
                if (defaults and 4 != 0) { state -> state } else contentKey,
            ) { state ->
                val composer = androidx.compose.runtime.currentComposer
                if (content is androidx.compose.runtime.internal.ComposableLambda) content.invoke(state, composer, 0)
                else (content as Function3<Any?, androidx.compose.runtime.Composer, Int, Unit>).invoke(state, composer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (block as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed)
    }

    /** rememberLazyListState() */
    @JvmStatic fun rememberPagerState(composer: androidx.compose.runtime.Composer): androidx.compose.foundation.lazy.LazyListState {
        val block: @androidx.compose.runtime.Composable () -> androidx.compose.foundation.lazy.LazyListState = {
            androidx.compose.foundation.lazy.rememberLazyListState()
        }
        @Suppress("UNCHECKED_CAST")
        return (block as (androidx.compose.runtime.Composer, Int) -> androidx.compose.foundation.lazy.LazyListState).invoke(composer, 0)
    }

    /** Dimension.matchParent of constraintlayout-compose. */
    @JvmStatic val matchParent: androidx.constraintlayout.compose.Dimension
        get() = androidx.constraintlayout.compose.Dimension.matchParent
}
