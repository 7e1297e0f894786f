/*
 * Adapts a (Composer, Int) callback into a call to SystemBarsUtil.applySystemBarColors, forwarding
 * the stored timing, play-state and listener values along with the current composer.
 */
package app.playback3

import androidx.compose.runtime.Composer
import app.textfield.ComposeChangedUtils

internal class PlaybackUpdater(
    private val startMillis: Long,
    private val endMillis: Long,
    private val isPlaying: Boolean,
    private val isPaused: Boolean,
    private val listener: (Composer, Int) -> Unit,
    private val flags: Int,
    private val extraFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The low bit of flags is set before they pass through updateChangedFlags, and extraFlags
        // is passed through unchanged.
        SystemBarsUtil.applySystemBarColors(
            startMillis,
            endMillis,
            isPlaying,
            isPaused,
            listener,
            composer,
            ComposeChangedUtils.updateChangedFlags(flags or 1),
            extraFlags,
        )
    }
}
