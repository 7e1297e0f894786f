package app.hitter.ui

import app.textfield.j1_2
import app.ui4.ComposeUtilsKt
import kotlin.jvm.internal.Lambda

/**
 * Holds every argument of hitterCrossFadeCover so that the same call can be made again.
 */
class HeaderBlockLambda(
    val modifier: t0.n_2,
    val onClick: qd.a_2,
    val colors: b1.c_2,
    val width: Float,
    val background: Long,
    val foreground: Long,
    val textStyle: y0.j0_2,
    val spacing: Float,
    val alignment: l1.j_2,
    val elevation: Float,
    val border: y0.s_2,
    val flags: Int,
    val mask: Int,
    val changed: Int,
    val defaultFlags: Int
) : Lambda<Unit>(2), Function2<h0.i_2, Int, Unit> {
    // Re-invokes the composable with its captured arguments.
    override fun invoke(p1: h0.i_2, p2: Int) {
        // The incoming Int is shadowed and ignored. mask, with bit 0 forced on, is passed in its
        // place.
        val p2 = j1_2.g0(mask or 0x1)
        // changed goes through j1_2.g0 unmodified.
        val p3 = j1_2.g0(this.changed)
        val p4 = defaultFlags
        ComposeUtilsKt.hitterCrossFadeCover(
            modifier,
            onClick,
            colors,
            width,
            background,
            foreground,
            textStyle,
            spacing,
            alignment,
            elevation,
            border,
            flags,
            p1,
            p2,
            p3,
            p4
        )
    }
}
