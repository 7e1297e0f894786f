/*
 * Recomposes NextWriteOffDateLabel with the captured date, passing the captured change flags with
 * their lowest bit set so that the call is treated as forced.
 */
package animationcore

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui4.NextWriteOffDateLabel

/** Restart lambda of the profile's NextWriteOffDateLabel ([kind] 11). */
class LabelRestartLambda(private val changed: Int, @Suppress("unused") private val kind: Int, private val date: Long?) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The force argument goes unused; only the captured flags, after updateChangedFlags, reach
        // the label.
        NextWriteOffDateLabel(date, composer, updateChangedFlags(changed or 1))
    }
}
