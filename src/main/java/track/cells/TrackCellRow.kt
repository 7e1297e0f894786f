/*
 * A composable function object that draws a track row through TrackGridCell.trackCellRow, and only
 * mode 0 is supported. Arguments go by name, and some change names on the way: source becomes
 * contentOrScope, textStyle becomes contentTextStyle, fontSize becomes borderWidth and shape
 * becomes optionalIcon.
 */
package track.cells

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.ColorFilter as ContentColorFilter
import track.cells.grid.TrackGridCell

class TrackCellRow(
    private val mode: Int,
    private val source: Any,
    private val title: () -> Unit,
    private val subtitle: () -> Unit,
    private val icon: () -> Unit,
    private val badge: () -> Unit,
    private val caption: () -> Unit,
    private val start: () -> Unit,
    private val end: () -> Unit,
    private val trailing: () -> Unit,
    private val shape: Painter?,
    private val textStyle: ContentColorFilter,
    private val fontSize: Float,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        render()
    }

    @Composable
    private fun render() {
        when (mode) {
            0 -> TrackGridCell.trackCellRow(
                contentOrScope = source as Modifier,
                title = title,
                subtitle = subtitle,
                icon = icon,
                badge = badge,
                caption = caption,
                start = start,
                end = end,
                trailing = trailing,
                contentTextStyle = textStyle,
                borderWidth = fontSize,
                optionalIcon = shape,
            )
            else -> throw IllegalArgumentException("TrackCellRow kind $mode is left out of the build: see TrackCellRow.lib.kt")
        }
    }
}
