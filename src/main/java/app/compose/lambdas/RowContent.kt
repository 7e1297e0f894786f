/*
 * Replays one of four row composables with a stored modifier, click handler and content padding.
 * Mode 0 picks renderRow, 1 renderHeaderRow, 2 renderCenteredRow and any other value
 * renderFooterRow. Each call gets the stored flags with bit 0 set, so 0x6 becomes 0x7.
 */
package app.compose.lambdas

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class RowContent(
    val modifier: Modifier,
    val onClick: () -> Unit,
    val contentPadding: PaddingValues,
    val changedFlags: Int,
    val mode: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        when (mode) {
            0 -> renderRow(modifier, onClick, contentPadding, composer, updateChangedFlags(changedFlags or 1))
            1 -> renderHeaderRow(modifier, onClick, contentPadding, composer, updateChangedFlags(changedFlags or 1))
            2 -> renderCenteredRow(modifier, onClick, contentPadding, composer, updateChangedFlags(changedFlags or 1))
            else -> renderFooterRow(modifier, onClick, contentPadding, composer, updateChangedFlags(changedFlags or 1))
        }
    }
}
