package hj

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui4.NextTrackButton

/** The restart lambda of NextTrackButton (kind 0): recomposes it with the arguments it was last called with. */
class e_2(
    private val onClick: () -> Any?,
    private val width: Float,
    private val iconRes: Int,
    private val enabled: Boolean,
    private val changed: Int,
    private val default: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedIgnored: Int) {
        NextTrackButton(onClick, width, iconRes, enabled, composer, updateChangedFlags(changed or 1), default)
    }
}
