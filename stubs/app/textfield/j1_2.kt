// Stands in for the minified holder app.textfield.j1_2 (Compose runtime/animation):
// g0 = updateChangedFlags, d = Crossfade(targetState, modifier, animationSpec, label, content)
// in its desugared form (defaults bit 2 = animationSpec, bit 3 = label).
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.textfield

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

object j1_2 {
    @JvmStatic fun g0(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    /**
     * The changed argument is dropped and the block is run with 0. Crossfade therefore gets none
     * of the caller's changed bits, unlike the compiled library call, which passes them on for
     * skipping.
     */
    @JvmStatic
    fun <T> d(
        targetState: T,
        modifier: Modifier?,
        animationSpec: FiniteAnimationSpec<Float>?,
        label: String?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // Compose's own lambda is run through its interface: under Robolectric it can't be cast to FunctionN.
        val body: @Composable (T) -> Unit =
            if (content is androidx.compose.runtime.internal.ComposableLambda) { state -> content.invoke(state, currentComposer, 0) }
            else content as @Composable (T) -> Unit
        val spec = if (defaults and 4 != 0 || animationSpec == null) tween() else animationSpec
        val name = if (defaults and 8 != 0 || label == null) "Crossfade" else label
        val block: @Composable () -> Unit = { Crossfade(targetState, modifier ?: Modifier, spec, name, body) }
        (block as (Composer, Int) -> Unit)(composer, 0)
    }

    /** rememberLazyListState, desugared. */
    @JvmStatic
    fun a0(composer: Composer): androidx.compose.foundation.lazy.LazyListState = lazy.LazyDsl.rememberLazyListState(composer)

    /** LazyRow(modifier, state, contentPadding, reverseLayout, arrangement, alignment, flingBehavior, userScrollEnabled, content), desugared. */
    @JvmStatic
    fun i(
        modifier: Modifier?, state: androidx.compose.foundation.lazy.LazyListState?, contentPadding: androidx.compose.foundation.layout.PaddingValues?,
        reverseLayout: Boolean, arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal?, alignment: androidx.compose.ui.Alignment.Vertical?,
        flingBehavior: androidx.compose.foundation.gestures.FlingBehavior?, userScrollEnabled: Boolean, content: Function1<*, *>,
        composer: Composer, changed: Int, defaults: Int,
    ) = lazy.LazyDsl.lazyRow(
        modifier, state, contentPadding, reverseLayout, arrangement, alignment, flingBehavior, userScrollEnabled,
        content as (androidx.compose.foundation.lazy.LazyListScope) -> Unit, composer, changed, defaults,
    )

    /** LazyColumn(modifier, state, contentPadding, reverseLayout, arrangement, alignment, flingBehavior, userScrollEnabled, content), desugared. */
    @JvmStatic
    fun g(
        modifier: Modifier?, state: androidx.compose.foundation.lazy.LazyListState?, contentPadding: androidx.compose.foundation.layout.PaddingValues?,
        reverseLayout: Boolean, arrangement: androidx.compose.foundation.layout.Arrangement.Vertical?, alignment: androidx.compose.ui.Alignment.Horizontal?,
        flingBehavior: androidx.compose.foundation.gestures.FlingBehavior?, userScrollEnabled: Boolean, content: Function1<*, *>,
        composer: Composer, changed: Int, defaults: Int,
    ) = lazy.LazyDsl.lazyColumn(
        modifier, state, contentPadding, reverseLayout, arrangement, alignment, flingBehavior, userScrollEnabled,
        content as (androidx.compose.foundation.lazy.LazyListScope) -> Unit, composer, changed, defaults,
    )
}
