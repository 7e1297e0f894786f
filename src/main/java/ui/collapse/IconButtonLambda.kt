/*
 * Draws an app bar icon button inside an AnimatedVisibilityScope by passing the captured icon,
 * label, tint and onClick to ScreenComposables.appBarIcon. The modifier is first passed through
 * d_2.l with 56.
 */
package ui.collapse

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/** Animated content of the app bar icon button. */
class IconButtonLambda(
    @JvmField val modifier: Modifier,
    @JvmField val icon: androidx.compose.ui.graphics.painter.Painter,
    @JvmField val label: String,
    @JvmField val tint: Long,
    @JvmField val onClick: () -> Unit,
    @JvmField val flags: Int,
) : Lambda<Unit>(3), Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        if (c3.i_2.N0()) {
            c3.i_2.h1(
                -1657865627,
                "com.example.hitter_uikit.widgets.layouts.HitterAppBarIconButton.<anonymous> (HitterAppBarLayout.kt:70)",
            )
        }
        val buttonSize = 56f
        val sizedModifier = androidx.compose.foundation.layout.d_2.l(modifier, buttonSize)
        // shifted moves flags bits 10-12 to bits 16-18 and bits 19-21 to bits 25-27, while flags
        // bits 7-9 move to bits 4-6; flags = 0x80 gives 0x10 or 0xc08 = 0xc18.
        val shifted = flags shl 6
        app.player.compose.ScreenComposables.appBarIcon(
            icon, label, sizedModifier, 24f, false, tint, 0L, null, onClick, composer,
            ((flags shr 3) and 0x70) or 0xc08 or (0x70000 and shifted) or (shifted and 0xe000000), 208,
        )
        if (c3.i_2.N0()) {
            c3.i_2.g1()
        }
    }
}
