/*
 * A composable function object that hands its modifier, header and body to
 * TrackGridCell.trackCellIcon when mode is 0. Any other mode hands them to
 * ContextMenuSheet.trackCellIcon.
 */
package track.cells

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import track.cells.grid.TrackGridCell
import widgets.ContextMenuSheet

class TrackCellIcon(
    private val modifier: Modifier,
    private val header: () -> Unit,
    private val body: () -> Unit,
    private val mode: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        render()
    }

    @Composable
    private fun render() {
        // Negative and large mode values also take the else branch.
        when (mode) {
            0 -> TrackGridCell.trackCellIcon(modifier, header, body)
            else -> ContextMenuSheet.trackCellIcon(modifier, header, body)
        }
    }
}
