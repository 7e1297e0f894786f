/*
 * Draws brush into the scope it receives, after calling a() on it, in one of three ways: over the
 * whole area, clipped to an inset rectangle, or with centerOffset, size and drawStyle.
 */
package animation

import n1.*

class DrawWithContentLambda(
    val fillWholeArea: Boolean,
    val brush: y0.n_2,
    val brushOffset: Long,
    val radius: Float,
    val inset: Float,
    val centerOffset: Long,
    val size: Long,
    val drawStyle: a1.j_2,
) : kotlin.jvm.internal.Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(o: Any?) {
        val scope = o as a1.e_2
        val drawScope = scope as n1.d0_2
        drawScope.a()

        if (fillWholeArea) {
            // Draw background filling the entire area
            a1.f_2.q0(scope, brush, 0L, 0L, brushOffset, null, 246)
        } else {
            val circleArea = x0.a_2.b(brushOffset)
            if (circleArea < radius) {
                // Clip to the inset area before drawing
                val _radius = inset
                val paddingPx = _radius
                // If d and b of e() give 100 and 80 and inset is 8, the clip call receives 8, 8,
                // 92 and 72.
                val contentWidth = x0.f_2.d(drawScope.e()) - paddingPx
                val contentHeight = x0.f_2.b(drawScope.e()) - paddingPx

                val context = drawScope.a.b
                // The size saved here and the r()/n() pair bracket the clipped draw, and the
                // return skips the final draw.
                val savedSize = context.b()
                context.a().r()
                context.a.a(_radius, _radius, contentWidth, contentHeight, 0)
                a1.f_2.q0(scope, brush, 0L, 0L, brushOffset, null, 246)
                context.a().n()
                context.c(savedSize)
                return
            }

            a1.f_2.q0(scope, brush, centerOffset, size, androidx.compose.foundation.a_2.n(brushOffset, radius), drawStyle, 208)
        }
    }
}
