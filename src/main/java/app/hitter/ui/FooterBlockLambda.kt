package app.hitter.ui

import app.textfield.j1_2
import app.ui4.ComposeUtilsKt
import kotlin.jvm.internal.Lambda

/**
 * Holds every argument of crossFadeCover so that the same call can be made again.
 */
class FooterBlockLambda(
    val modifier: t0.n_2,
    val onClick: qd.a_2,
    val textStyle: y0.j0_2,
    val width: Float,
    val alignment: l1.j_2,
    val spacing: Float,
    val border: y0.s_2,
    val flags: Int,
    val leadingIcon: qd.f_2,
    val trailingIcon: qd.f_2,
    val shape: qd.c_2,
    val changed: Int,
    val defaultFlags: Int,
    val scale: Int
) : Lambda<Unit>(2), Function2<h0.i_2, Int, Unit> {
    // Re-invokes the composable with its captured arguments.
    override fun invoke(p1: h0.i_2, p2: Int) {
        // The incoming Int is shadowed and ignored. changed, with bit 0 forced on, is passed in
        // its place.
        val p2 = j1_2.g0(this.changed or 0x1)
        val p3 = j1_2.g0(defaultFlags)
        // scale is passed last, unchanged.
        val p4 = scale
        ComposeUtilsKt.crossFadeCover(
            modifier,
            onClick,
            textStyle,
            width,
            alignment,
            spacing,
            border,
            flags,
            leadingIcon,
            trailingIcon,
            shape,
            p1,
            p2,
            p3,
            p4
        )
    }
}
