/*
 * Keeps every argument of one ScreenComposables.appBarCloseButton call, so each call to invoke
 * with a composer repeats that call with the same values.
 */
package ui.collapse

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/** Recomposition entry of the button: re-invokes it with the captured arguments. */
class ButtonLambda(
    @JvmField val modifier: Modifier,
    @JvmField val color: androidx.compose.ui.graphics.painter.Painter,
    @JvmField val width: Long,
    @JvmField val height: Long,
    @JvmField val enabled: Boolean,
    @JvmField val selected: Boolean,
    @JvmField val content: () -> Unit,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The flag argument is the captured changed value with bit 0 set, so 6 becomes 7, then
        // passed through a0.j1_2.g0; defaults is passed as stored.
        app.player.compose.ScreenComposables.appBarCloseButton(
            modifier, color, width, height, enabled, selected, content, composer,
            a0.j1_2.g0(this.changed or 1), defaults,
        )
    }
}
