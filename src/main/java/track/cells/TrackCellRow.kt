package track.cells

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.color.ContentColorFilter
import app.screens2.ConstraintBlock2
import app.ui3.ComposeLayoutHelper
import app.ui4.hitterCoverWithPlaceholder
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
        // The type of source must match mode: a Modifier for 0 and a ConstraintLayoutScope
        // otherwise. A mismatch throws ClassCastException at the cast.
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
            // Constraint layout content: cover, icon and text content placed relative to each other
            else -> with(source as ConstraintLayoutScope) {
                // The refs may be used before the composable they name is declared, because
                // ConstraintLayout resolves all constraints after every child is placed.
                val (coverRef, iconRef, contentRef) = createRefs()
                // Keyed on coverRef so the constraint block is rebuilt only when that reference
                // changes.
                val contentConstraints = remember(coverRef) {
                    ComposeLayoutHelper.constrainBlock(coverRef, 11)
                }
                TrackGridCell.trackCellContent(
                    Modifier.constrainAs(contentRef, contentConstraints),
                    subtitle, icon, badge, caption
                )
                // The icon is constrained against both the cover and the content, so it must be
                // rebuilt when either ref changes.
                val iconConstraints = remember(coverRef, contentRef) {
                    ConstraintBlock2(coverRef, contentRef, 3)
                }
                TrackGridCell.trackCellIcon(
                    Modifier.constrainAs(iconRef, iconConstraints),
                    start, end
                )
                val coverConstraints = remember(iconRef) {
                    ComposeLayoutHelper.constrainBlock(iconRef, 12)
                }
                hitterCoverWithPlaceholder(
                    Modifier.constrainAs(coverRef, coverConstraints),
                    trailing, shape,
                    colorFilter = textStyle,
                    borderWidth = fontSize,
                )
            }
        }
    }
}
