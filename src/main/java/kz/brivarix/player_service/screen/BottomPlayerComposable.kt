/*
 * Holds the visibility, expansion and enabled flags and three click callbacks for
 * PlayerControlsPanel, and replays them when invoked with a composer.
 */
package kz.brivarix.player_service.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.player.compose.PlayerControlsPanel

class BottomPlayerComposable(
    private val visible: Boolean,
    private val expanded: Boolean,
    private val enabled: Boolean,
    private val onPlayClick: () -> Unit,
    private val onNextClick: () -> Unit,
    private val onPreviousClick: () -> Unit,
    private val flags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The stored flags, with bit 0x1 set and passed through updateChangedFlags, are used here;
        // the changed argument is not read.
        PlayerControlsPanel(visible, expanded, enabled, onPlayClick, onNextClick, onPreviousClick, composer, updateChangedFlags(flags or 0x1))
    }
}
