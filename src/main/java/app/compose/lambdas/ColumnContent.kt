/*
 * Replays one of two column composables with the stored modifier, click handler and flags. Mode 0
 * picks renderColumnContent and any other value picks the compact variant.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ColumnContent(
    val modifier: Modifier,
    val onClick: () -> Unit,
    val changedFlags: Int,
    val defaults: Int,
    val mode: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming Int is ignored and the stored flags are used with the lowest bit set, so 0x10
     * becomes 0x11.
     */
    override fun invoke(composer: Composer, i: Int) {
        when (mode) {
            0 -> renderColumnContent(modifier, onClick, composer, updateChangedFlags(changedFlags or 1), defaults)
            else -> renderCompactColumnContent(modifier, onClick, composer, updateChangedFlags(changedFlags or 1), defaults)
        }
    }
}
