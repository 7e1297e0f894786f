/*
 * Replays a MenuItemListCell call from stored arguments when invoked as a (Composer, Int) -> Unit.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp

class TextButtonContent(
    val modifier: Modifier,
    val painter: Painter?,
    val label: String,
    val selected: Boolean,
    val enabled: Boolean,
    val color: Color,
    val height: Dp,
    val padding: Dp,
    val isLoading: Boolean,
    val onClick: () -> Unit,
    val changedFlags: Int,
    val defaults: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The Int argument is ignored; the stored flags with bit 0 set and the raw defaults mask are
     * passed instead. For example, changedFlags 0 arrives as updateChangedFlags(1).
     */
    override fun invoke(composer: Composer, i: Int) {
        MenuItemListCell(
            modifier,
            painter,
            label,
            selected,
            enabled,
            color,
            height,
            padding,
            isLoading,
            onClick,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaults
        )
    }
}
