/*
 * Builds a full-width app bar whose content colour is animated towards dark or light depending on
 * the held colour. It passes the caller's two builders through unchanged and adds a cached title
 * lambda. The boolean state from each drag-block call is forwarded into that title lambda, and the
 * stored changed flags are reshaped before they reach appBarLayout.
 */
package ui.collapse

import androidx.compose.ui.Modifier
import app.compose.function.ComposableDragBlock
import androidx.compose.runtime.Composer
import app.compose.lambda.ContentLambda
import androidx.compose.runtime.MutableState as MutableBooleanState
import androidx.compose.runtime.State
import app.compose.support.ComposeSupport
import androidx.compose.foundation.layout.BoxScope
import app.layout.CardScope
import app.layout.ModifierChain
import app.color.ColorValue
import app.theme.ButtonColors
import app.player.compose.ScreenComposables
import app.ui3.ColorAnimation
import app.compose.cache.ComposeCache

internal class AlbumCollapsingContent(
    val contentBuilder: Function3<CardScope, Composer, Int, Unit>,
    val panelBuilder: Function3<CardScope, Composer, Int, Unit>,
    val changedFlags: Int,
    val expandedStateHolder: MutableBooleanState<Boolean>,
    val contentTitle: String,
) : ComposableDragBlock {
    override operator fun invoke(p1: BoxScope, p2: State<Boolean>, p3: Composer, p4: Int) {
        // Content colour follows the luminance of the current background colour.
        val colors = ColorAnimation.animate(
            if (expandedStateHolder.value.value != ColorValue.Unspecified) (if (androidx.compose.ui.graphics.a_2.o(expandedStateHolder.value.value) > 0.5f) ColorValue.Dark else ColorValue.Light)
            else ButtonColors.backgroundColor,
            null,
            p3,
            0,
            14
        )
        val modifier = androidx.compose.foundation.layout.d_2.g(Modifier, 1f)
        val modifier2 = androidx.compose.foundation.layout.a_2.o(
            androidx.compose.foundation.layout.a_2.l(p3),
            0x10 or ComposeSupport.insetSideStart or ComposeSupport.insetSideEnd,
        )
        // Shifting right by 6 moves the flag bits down two 3-bit groups, and the mask below keeps
        // only the 0x1c00 and 0xe000 groups and adds 0x30000; for example, changedFlags 0x70000
        // becomes 0x1C00 and then 0x31C00.
        val shiftedFlags = changedFlags shr 6
        ScreenComposables.appBarLayout(
            ModifierChain.withInsets(modifier, modifier2),
            0f,
            colors.value.value,
            contentBuilder,
            panelBuilder,
            ComposeCache.composableLambda(p3, -1281050907, ContentLambda(contentTitle, changedFlags, p2, 4)),
            p3,
            shiftedFlags and 0xe000 or (shiftedFlags and 0x1c00 or 0x30000),
            2,
        )
    }
}
