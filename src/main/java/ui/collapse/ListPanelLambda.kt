/*
 * Feeds the list offset computed during measurement and the list layout into
 * ComposeCoverLayout.ListPanel.
 */
package ui.collapse

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
import app.player.compose.ComposeCoverLayout

internal class ListPanelLambda(
    private val offset: Dp,
    private val layout: (Any?, Any?, Composer, Int) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips with skipToGroupEnd only when the flags masked by 11 equal 2 and the composer is
        // skipping.
        if (changed and 11 != 2 || !composer.skipping) {
            ComposeCoverLayout.ListPanel(offset = offset, layout = layout, composer = composer, changed = 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
