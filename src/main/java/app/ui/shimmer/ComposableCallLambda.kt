/*
 * Holds the arguments of one composable call so it can be run again as a (Composer, Int) lambda.
 * invoke forwards to recompose. recompose passes the stored modifier, shape, both styles and
 * defaults to zd.y_2.a when variant is 0, and to j1_2.a for any other value.
 */
package app.ui.shimmer

import app.textfield.j1_2
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.Modifier as n_2
import app.ui.nav.b0_2
import androidx.compose.ui.graphics.Shape as j0_2

class ComposableCallLambda(
    @JvmField val modifier: n_2,
    @JvmField val shape: j0_2,
    @JvmField val startStyle: b0_2,
    @JvmField val endStyle: b0_2,
    @JvmField val parentChanged: Int,
    @JvmField val defaults: Int,
    @JvmField val variant: Int,
) : Lambda<Unit>(2), (androidx.compose.runtime.Composer, Int) -> Unit {

    fun recompose(composer: androidx.compose.runtime.Composer, changed: Int) {
        val variant = this.variant
        val parentChanged = this.parentChanged
        when (variant) {
            0 -> {
                // The changed argument is not passed on. parentChanged with bit 0 forced on goes
                // to j1_2.g0 instead; for example, 4 becomes 5.
                zd.y_2.a(modifier, shape, startStyle, endStyle, composer, j1_2.g0(parentChanged or 1), defaults)
                return
            }
            else -> {
                j1_2.a(modifier, shape, startStyle, endStyle, composer, j1_2.g0(parentChanged or 1), defaults)
                return
            }
        }
    }

    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        when (variant) {
            0 -> {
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
