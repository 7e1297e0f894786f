/*
 * Holds every slot and visibility flag for ComposeCoverLayout.ExpandedPlayerPanel; the measure
 * policy subcomposes it once to learn the panel's height.
 */
package ui.collapse

import androidx.compose.runtime.Composer
import app.player.compose.ComposeCoverLayout

internal class ExpandedPlayerPanelLambda(
    private val header: () -> Unit,
    private val title: () -> Unit,
    private val subtitle: () -> Unit,
    private val cover: () -> Unit,
    private val player: () -> Unit,
    private val list: () -> Unit,
    private val showHeader: Boolean,
    private val showTitle: Boolean,
    private val showCover: Boolean,
    private val actions: () -> Unit,
    private val footer: () -> Unit,
    private val extra: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Composes only when the flags masked by 11 differ from 2 or skipping is not allowed.
        // Background is NewHolderProvider, so each call of it yields a new interaction source, and
        // defaultsChanged is fixed at 6.
        if (changed and 11 != 2 || !composer.skipping) {
            ComposeCoverLayout.ExpandedPlayerPanel(header = header, title = title, subtitle = subtitle, cover = cover, player = player, list = list, showHeader = showHeader, showTitle = showTitle, showCover = showCover, actions = actions, background = NewHolderProvider, footer = footer, extra = extra, composer = composer, changed = 0, defaultsChanged = 6)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
