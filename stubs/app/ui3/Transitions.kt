// Stand-in for a minified library bag of compose-animation: the enter and exit transitions with
// their default arguments (the defaults mask marks which were left out).
package app.ui3

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntSize

object Transitions {
    /**
     * Ignores the defaults mask, unlike the compiled library call. A null spec with a given
     * alignment throws here instead of using the default spring.
     */
    @JvmStatic
    fun expandVertically(spec: FiniteAnimationSpec<IntSize>?, expandFrom: Alignment.Vertical?, defaults: Int): EnterTransition =
        if (spec == null && expandFrom == null) expandVertically() else expandVertically(spec!!, expandFrom ?: Alignment.Bottom)

    @JvmStatic
    fun shrinkVertically(spec: FiniteAnimationSpec<IntSize>?, shrinkTowards: Alignment.Vertical?, defaults: Int): ExitTransition =
        if (spec == null && shrinkTowards == null) shrinkVertically() else shrinkVertically(spec!!, shrinkTowards ?: Alignment.Bottom)

    @JvmStatic
    fun fadeIn(spec: FiniteAnimationSpec<Float>?, defaults: Int): EnterTransition = if (spec == null) fadeIn() else fadeIn(spec)

    @JvmStatic
    fun fadeOut(): ExitTransition = androidx.compose.animation.fadeOut()
}
