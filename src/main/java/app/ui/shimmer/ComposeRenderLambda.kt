package app.ui.shimmer

import app.textfield.j1_2
import kotlin.jvm.internal.Lambda
import t0.n_2
import y0.j0_2

class ComposeRenderLambda(
    @JvmField val modifier: n_2,
    @JvmField val color: Long,
    @JvmField val shape: j0_2,
    @JvmField val parentChanged: Int,
    @JvmField val defaults: Int,
) : Lambda<Unit>(2), (h0.i_2, Int) -> Unit {

    /**
     * Forwards the captured arguments to rc.e_2.S with bit 0 of parentChanged set; changed is
     * ignored.
     */
    override fun invoke(composer: h0.i_2, changed: Int) {
        rc.e_2.S(modifier, color, shape, composer, j1_2.g0(parentChanged or 1), defaults)
    }
}
