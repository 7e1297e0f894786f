/*
 * A composable function object that draws a progress indicator followed by a 4 dp spacer inside a
 * Row. It uses TrackGridCell's indicator when mode is 0 and ContextMenuSheet's indicator for any
 * other mode. The progress value passes through unchanged.
 */
package track.cells

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import track.cells.grid.TrackGridCell
import widgets.ContextMenuSheet

class SubTitleContent(
    private val progress: Float,
    private val alpha: Float?,
    private val mode: Int,
) : @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(p1: AnimatedVisibilityScope) {
        render(p1)
    }

    @Composable
    private fun render(scope: AnimatedVisibilityScope) {
        when (mode) {
            0 -> Row {
                // A null alpha is passed as 1f, so progress 0.5 with no alpha draws the indicator
                // at 0.5 with alpha 1f.
                TrackGridCell.progressIndicator(progress, alpha ?: 1f)
                Spacer(Modifier.height(4.dp))
            }
            else -> Row {
                ContextMenuSheet.progressIndicator(progress, alpha ?: 1f)
                Spacer(Modifier.height(4.dp))
            }
        }
    }
}
