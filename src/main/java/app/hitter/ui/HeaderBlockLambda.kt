/*
 * Captures the arguments of a ComposeUtilsKt.hitterCrossFadeCover call so it can be repeated
 * through invoke with a fresh Composer. After the stored fields and the Composer, three ints
 * follow: mask with bit 0 set and run through j1_2.g0, changed run through j1_2.g0 with no bit
 * set, and defaultFlags as is.
 */
package app.hitter.ui

import app.textfield.j1_2
import app.ui4.ComposeUtilsKt
import kotlin.jvm.internal.Lambda

class HeaderBlockLambda(
    val modifier: androidx.compose.ui.Modifier,
    val onClick: kotlin.jvm.functions.Function0<Any?>,
    val colors: androidx.compose.ui.graphics.painter.Painter,
    val width: Float,
    val background: Long,
    val foreground: Long,
    val textStyle: androidx.compose.ui.graphics.Shape,
    val spacing: Float,
    val alignment: androidx.compose.ui.layout.ContentScale,
    val elevation: Float,
    val border: androidx.compose.ui.graphics.ColorFilter,
    val flags: Int,
    val mask: Int,
    val changed: Int,
    val defaultFlags: Int
) : Lambda<Unit>(2), Function2<androidx.compose.runtime.Composer, Int, Unit> {
    // Re-invokes the composable with its captured arguments.
    override fun invoke(p1: androidx.compose.runtime.Composer, p2: Int) {
        // Here mask, not changed, gets bit 0; for mask = 0x10 the input to j1_2.g0 is 0x11.
        val p2 = j1_2.g0(mask or 0x1)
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
