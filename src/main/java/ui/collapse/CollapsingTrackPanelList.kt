/*
 * Composes a full-width app bar whose content colour is animated towards dark or light from the
 * held colour. The chosen shade is also reported to expandedChanged during composition. The top
 * and bottom builders are passed through unchanged, and the title slot is a cached
 * AppBarTitleContent fed by isEnabledProvider and the drag block's boolean state. The mode picks
 * both how the stored flags are shifted and which fixed cache key and title mode are used.
 */
package ui.collapse

import androidx.compose.ui.Modifier
import app.compose.function.ComposableDragBlock
import kotlin.Function1 as ValueCallback
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState as MutableBooleanState
import androidx.compose.runtime.State
import app.compose.support.ComposeSupport
import app.color.ColorValue
import androidx.compose.foundation.layout.BoxScope
import app.layout.CardScope
import app.layout.ModifierChain
import app.theme.ButtonColors
import app.player.compose.ScreenComposables
import app.ui3.ColorAnimation
import app.compose.cache.ComposeCache

internal class CollapsingTrackPanelList(
    val expandedChanged: ValueCallback<Boolean>,
    val topContent: Function3<CardScope, Composer, Int, Unit>,
    val bottomContent: Function3<CardScope, Composer, Int, Unit>,
    val changedFlags: Int,
    val expandedStateHolder: MutableBooleanState<Boolean>,
    val isEnabledProvider: () -> String,
    private val mode: Int,
) : ComposableDragBlock {
    override operator fun invoke(p1: BoxScope, p2: State<Boolean>, p3: Composer, p4: Int) {
        renderTrackPanel(p1, p2, p3)
    }

    private fun renderTrackPanel(p1: BoxScope, p2: State<Boolean>, p3: Composer) {
        val fillWidth = androidx.compose.foundation.layout.d_2.g(Modifier, 1f)
        // Content colour follows the luminance of the current background colour.
        val color: Long = if (expandedStateHolder.value.value != ColorValue.Unspecified) {
            val isLight = androidx.compose.ui.graphics.a_2.o(expandedStateHolder.value.value) > 0.5f
            // The callback runs on each composition that reaches this branch, and never when the
            // colour is Unspecified; true means luminance above 0.5.
            expandedChanged.invoke(isLight)
            if (isLight) ColorValue.Dark else ColorValue.Light
        } else {
            ButtonColors.backgroundColor
        }
        val colors = ColorAnimation.animate(color, null, p3, 0, 14)
        val insets = androidx.compose.foundation.layout.a_2.o(
            androidx.compose.foundation.layout.a_2.l(p3),
            ComposeSupport.insetSideStart or 0x10 or ComposeSupport.insetSideEnd,
        )
        // With mode 0, changedFlags 0x7 becomes 0xE00, which the mask turns into 0x30C00; with any
        // other mode, 0x1C00000 shifted right by 12 becomes 0x1C00, which the mask turns into
        // 0x31C00.
        val shiftedFlags = if (mode == 0) changedFlags shl 9 else changedFlags shr 12
        ScreenComposables.appBarLayout(
            ModifierChain.withInsets(fillWidth, insets),
            0f,
            colors.value.value,
            topContent,
            bottomContent,
            ComposeCache.composableLambda(
                p3,
                if (mode == 0) 155045163 else -1835246451,
                AppBarTitleContent(isEnabledProvider, p2, if (mode == 0) 0 else 1),
            ),
            p3,
            shiftedFlags and 0x1c00 or 0x30000 or (shiftedFlags and 0xe000),
            2,
        )
    }
}
