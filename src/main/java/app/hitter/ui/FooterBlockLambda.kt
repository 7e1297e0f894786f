/*
 * Holds the arguments of a ComposeUtilsKt.crossFadeCover call so it can be repeated with a new
 * Composer through the two-argument invoke. The stored fields go out in declaration order,
 * followed by the Composer and three trailing ints: changed with bit 0 set and run through
 * j1_2.g0, defaultFlags also run through j1_2.g0, and scale unchanged.
 */
package app.hitter.ui

import app.textfield.j1_2
import app.ui4.ComposeUtilsKt
import kotlin.jvm.internal.Lambda

class FooterBlockLambda(
    val modifier: androidx.compose.ui.Modifier,
    val onClick: kotlin.jvm.functions.Function0<Any?>,
    val textStyle: androidx.compose.ui.graphics.Shape,
    val width: Float,
    val alignment: androidx.compose.ui.layout.ContentScale,
    val spacing: Float,
    val border: androidx.compose.ui.graphics.ColorFilter,
    val flags: Int,
    val leadingIcon: kotlin.jvm.functions.Function3<Any?, androidx.compose.runtime.Composer, Int, Unit>,
    val trailingIcon: kotlin.jvm.functions.Function3<Any?, androidx.compose.runtime.Composer, Int, Unit>,
    val shape: kotlin.jvm.functions.Function1<Any?, Unit>,
    val changed: Int,
    val defaultFlags: Int,
    val scale: Int
) : Lambda<Unit>(2), Function2<androidx.compose.runtime.Composer, Int, Unit> {
    // Re-invokes the composable with its captured arguments.
    override fun invoke(p1: androidx.compose.runtime.Composer, p2: Int) {
        val p2 = j1_2.g0(this.changed or 0x1)
        // Unlike changed, defaultFlags gets no bit set before j1_2.g0.
        val p3 = j1_2.g0(defaultFlags)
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
