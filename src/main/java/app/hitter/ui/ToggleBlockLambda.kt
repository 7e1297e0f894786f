/*
 * Stores the arguments of a ContextMenuSheet.ToggleBlock call so it can be repeated later as a
 * two-argument function of Composer and Int. It follows the same pattern as the chip wrapper, with
 * an added shape callback: the stored fields in order, the Composer, changed with bit 0 set and
 * run through j1_2.g0, then defaultFlags as is.
 */
package app.hitter.ui

import app.textfield.j1_2
import app.sheet.ContextMenuSheet
import kotlin.jvm.internal.Lambda

class ToggleBlockLambda(
    val modifier: androidx.compose.ui.Modifier,
    val onClick: kotlin.jvm.functions.Function0<Unit>,
    val alignment: androidx.compose.ui.layout.ContentScale,
    val width: Float,
    val textStyle: androidx.compose.ui.graphics.ColorFilter,
    val spacing: Int,
    val leadingIcon: kotlin.jvm.functions.Function3<Any?, androidx.compose.runtime.Composer, Int, Unit>,
    val trailingIcon: kotlin.jvm.functions.Function3<Any?, androidx.compose.runtime.Composer, Int, Unit>,
    val shape: kotlin.jvm.functions.Function1<Any?, Unit>,
    val changed: Int,
    val defaultFlags: Int
) : Lambda<Unit>(2), Function2<androidx.compose.runtime.Composer, Int, Unit> {
    // Re-invokes the composable with its captured arguments.
    override fun invoke(p1: androidx.compose.runtime.Composer, p2: Int) {
        val p2 = j1_2.g0(this.changed or 0x1)
        // defaultFlags skips j1_2.g0 and is forwarded exactly as stored.
        val p3 = defaultFlags
        ContextMenuSheet.ToggleBlock(
            modifier,
            onClick,
            alignment,
            width,
            textStyle,
            spacing,
            leadingIcon,
            trailingIcon,
            shape,
            p1,
            p2,
            p3
        )
    }
}
