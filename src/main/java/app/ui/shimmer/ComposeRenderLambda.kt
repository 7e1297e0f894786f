/*
 * Rebuilds one ShimmerItem call from a stored modifier, packed color and shape. invoke wraps the
 * call in a composable lambda and runs it with the given composer and with parentChanged with bit
 * 0 set. The color is turned into a Color by reading the bits of the Long as a ULong.
 */
package app.ui.shimmer

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui4.ShimmerItem

import app.textfield.j1_2
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.Modifier as n_2
import androidx.compose.ui.graphics.Shape as j0_2

class ComposeRenderLambda(
    @JvmField val modifier: n_2,
    @JvmField val color: Long,
    @JvmField val shape: j0_2,
    @JvmField val parentChanged: Int,
    @JvmField val defaults: Int,
) : Lambda<Unit>(2), (androidx.compose.runtime.Composer, Int) -> Unit {

    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        val content: @Composable () -> Unit = { ShimmerItem(modifier, Color(color.toULong()), shape) }
        (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, j1_2.g0(parentChanged or 1))
    }
}
