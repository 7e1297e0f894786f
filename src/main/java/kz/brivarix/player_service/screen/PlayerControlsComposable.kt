/*
 * Holds a modifier, four show flags and four callbacks for PlayerMenuPanel, and replays them when
 * invoked with a composer.
 */
package kz.brivarix.player_service.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.player.compose.PlayerMenuPanel

class PlayerControlsComposable(
    private val modifier: Modifier,
    private val showPrevious: Boolean,
    private val showNext: Boolean,
    private val showShuffle: Boolean,
    private val showRepeat: Boolean,
    private val onPlay: () -> Unit,
    private val onPrevious: () -> Unit,
    private val onNext: () -> Unit,
    private val onShuffle: () -> Unit,
    private val flags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The callbacks go in the order play, previous, next, shuffle; the stored flags get bit
        // 0x1 set and go through updateChangedFlags, and the changed argument is not read.
        PlayerMenuPanel(modifier, showPrevious, showNext, showShuffle, showRepeat, onPlay, onPrevious, onNext, onShuffle, composer, updateChangedFlags(flags or 0x1))
    }
}
