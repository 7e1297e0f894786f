/*
 * Replays a TextShimmerItem call with the stored nullable modifier and shape, both colors as raw
 * Long values, count and defaults. It passes parentChanged with bit 0 set as the flags and drops
 * changed.
 */
package app.ui.shimmer

import app.textfield.j1_2
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.Modifier as n_2
import androidx.compose.ui.graphics.Shape as j0_2

class ComposeRenderLambda2(
    @JvmField val modifier: n_2?,
    @JvmField val color: Long,
    @JvmField val count: Int,
    @JvmField val highlightColor: Long,
    @JvmField val shape: j0_2?,
    @JvmField val parentChanged: Int,
    @JvmField val defaults: Int,
) : Lambda<Unit>(2), (androidx.compose.runtime.Composer, Int) -> Unit {

    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        app.ui4.TextShimmerItem(modifier, color, count, highlightColor, shape, composer, j1_2.g0(parentChanged or 1), defaults)
    }
}
