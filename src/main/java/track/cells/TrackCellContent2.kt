/*
 * A composable function object that forwards its modifier and four lambdas, unchanged and in the
 * same order, to TrackGridCell.trackCellContent when mode is 0. Any other mode sends them to
 * ContextMenuSheet.trackCellContent.
 */
package track.cells

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import track.cells.grid.TrackGridCell
import widgets.ContextMenuSheet

class TrackCellContent2(
    private val modifier: Modifier,
    private val leading: () -> Unit,
    private val trailing: () -> Unit,
    private val content: () -> Unit,
    private val action: () -> Unit,
    private val mode: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        render()
    }

    @Composable
    private fun render() {
        when (mode) {
            0 -> TrackGridCell.trackCellContent(modifier, leading, trailing, content, action)
            else -> ContextMenuSheet.trackCellContent(modifier, leading, trailing, content, action)
        }
    }
}
