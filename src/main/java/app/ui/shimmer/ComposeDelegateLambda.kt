/*
 * Replays one of six stored composable calls that share the argument order (modifier, composer,
 * flags, defaults). invoke forwards to recompose whatever variant holds, and recompose picks the
 * target from variant. Variants 0, 1 and 2 go to e6.a_2.G, H and I, and 3 and 4 go to b9.r_2.D and
 * F. Any other value, negatives included, goes to kotlin.jvm.internal.k_2.L.
 */
package app.ui.shimmer

import app.textfield.j1_2
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.Modifier as n_2

class ComposeDelegateLambda(
    @JvmField val modifier: n_2,
    @JvmField val parentChanged: Int,
    @JvmField val defaults: Int,
    @JvmField val variant: Int,
) : Lambda<Unit>(2), (androidx.compose.runtime.Composer, Int) -> Unit {

    fun recompose(composer: androidx.compose.runtime.Composer, changed: Int) {
        val variant = this.variant
        val defaults = this.defaults
        val modifier = this.modifier
        val parentChanged = this.parentChanged
        when (variant) {
            0 -> {
                // Every branch passes parentChanged with its lowest bit set through j1_2.g0 and
                // ignores the changed argument of invoke. For example, parentChanged 6 is sent as
                // 7, and 7 stays 7.
                e6.a_2.G(modifier, composer, j1_2.g0(parentChanged or 1), defaults)
                return
            }
            1 -> {
                e6.a_2.H(modifier, composer, j1_2.g0(parentChanged or 1), defaults)
                return
            }
            2 -> {
                e6.a_2.I(modifier, composer, j1_2.g0(parentChanged or 1), defaults)
                return
            }
            3 -> {
                b9.r_2.D(modifier, composer, j1_2.g0(parentChanged or 1), defaults)
                return
            }
            4 -> {
                b9.r_2.F(modifier, composer, j1_2.g0(parentChanged or 1), defaults)
                return
            }
            else -> {
                kotlin.jvm.internal.k_2.L(modifier, composer, j1_2.g0(parentChanged or 1), defaults)
                return
            }
        }
    }

    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // Each branch makes the same call, so a new variant only needs a new case in recompose.
        when (variant) {
            0 -> {
                recompose(composer, changed)
                return
            }
            1 -> {
                recompose(composer, changed)
                return
            }
            2 -> {
                recompose(composer, changed)
                return
            }
            3 -> {
                recompose(composer, changed)
                return
            }
            4 -> {
                recompose(composer, changed)
                return
            }
            else -> {
                recompose(composer, changed)
                return
            }
        }
    }
}
