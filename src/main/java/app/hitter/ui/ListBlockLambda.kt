/*
 * Captures the arguments of a ComposeUtilsKt.hitterCrossFadeListCover call, including the content
 * callback, so it can be repeated through invoke with a fresh Composer. The stored fields are
 * forwarded in declaration order, followed by the Composer. Next come changed with bit 0 set and
 * run through j1_2.g0, defaultFlags run through j1_2.g0 with no bit set, and scale as is.
 */
package app.hitter.ui

import app.textfield.j1_2
import app.ui4.ComposeUtilsKt
import kotlin.jvm.internal.Lambda

class ListBlockLambda(
    val modifier: androidx.compose.ui.Modifier,
    val onClick: kotlin.jvm.functions.Function0<Any?>,
    val colors: androidx.compose.ui.graphics.painter.Painter,
    val width: Float,
    val background: Long,
    val foreground: Long,
    val textStyle: androidx.compose.ui.graphics.Shape,
    val alignment: androidx.compose.ui.layout.ContentScale,
    val spacing: Float,
    val elevation: Float,
    val border: androidx.compose.ui.graphics.ColorFilter,
    val flags: Int,
    val content: kotlin.jvm.functions.Function1<Any?, Unit>,
    val changed: Int,
    val defaultFlags: Int,
    val scale: Int
) : Lambda<Unit>(2), Function2<androidx.compose.runtime.Composer, Int, Unit> {
    // Re-invokes the composable with its captured arguments.
    override fun invoke(p1: androidx.compose.runtime.Composer, p2: Int) {
        // For example, changed = 0x20 becomes 0x21 before j1_2.g0.
        val p2 = j1_2.g0(this.changed or 0x1)
        val p3 = j1_2.g0(defaultFlags)
        val p4 = scale
        ComposeUtilsKt.hitterCrossFadeListCover(
            modifier,
            onClick,
            colors,
            width,
            background,
            foreground,
            textStyle,
            alignment,
            spacing,
            elevation,
            border,
            flags,
            content,
            p1,
            p2,
            p3,
            p4
        )
    }
}
