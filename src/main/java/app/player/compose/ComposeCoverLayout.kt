package app.player.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import widgets.ContextMenuSheet

/**
 * Slot contents of the collapsing cover layout (CollapsingPanelMeasurePolicy): the cover behind the
 * app bar, the track list panel below it, and the expanded player panel that is measured once for
 * its height. layout blocks are the layout variants' content, called with their BoxScope and the
 * top offset they place themselves at.
 */
@Suppress("UNCHECKED_CAST")
object ComposeCoverLayout {

    /**
     * The cover slot: a full-width box over a vertical gradient from background to foreground
     * (colours given by the providers; a provider giving no colour leaves that end transparent).
     * The cover content starts below the app bar, whose height is elevation.
     */
    @JvmStatic
    fun CoverBackground(
        background: () -> Any?, foreground: () -> Any?, elevation: Dp, layout: (Any?, Any?, Composer, Int) -> Unit, composer: Composer, changed: Int,
    ) = emit(composer) {
        val top = background() as? Color ?: Color.Transparent
        val bottom = foreground() as? Color ?: Color.Transparent
        Box(Modifier.fillMaxWidth().background(Brush.verticalGradient(listOf(top, bottom)))) {
            layout(this as BoxScope, elevation, currentComposer, 0)
        }
    }

    /** The list slot: the list content placed offset below the cover. */
    @JvmStatic
    fun ListPanel(offset: Dp, layout: (Any?, Any?, Composer, Int) -> Unit, composer: Composer, changed: Int) = emit(composer) {
        Box(Modifier.fillMaxSize()) { layout(this as BoxScope, offset, currentComposer, 0) }
    }

    /**
     * The player panel in its expanded form (every part shown), used to measure the expanded
     * height. background makes the panel's holder state; the remaining slots go to PlayerPanel.
     */
    @JvmStatic
    fun ExpandedPlayerPanel(
        header: () -> Any?, title: () -> Any?, subtitle: () -> Any?, cover: () -> Any?, player: () -> Any?, list: () -> Any?,
        showHeader: Boolean, showTitle: Boolean, showCover: Boolean, actions: () -> Any?, background: () -> Any?, footer: () -> Any?,
        extra: () -> Any?, composer: Composer, changed: Int, defaultsChanged: Int,
    ) = ContextMenuSheet.PlayerPanel(
        header, title, subtitle, cover, player, list, showHeader, showTitle, showCover, actions, background, footer, extra, composer, 0, 0,
    )

    /** Hands a compiled-shape call on to an ordinary composable. */
    private fun emit(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
