/*
 * Replays one of two icon composables from ComposeLayoutHelper with a stored painter, tint, two Dp
 * values and a click action. Mode 0 selects the plain variant and any other value selects the
 * outlined one.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp

class ContentSlotB(
    val modifier: Modifier,
    val painter: Painter?,
    val tint: Color,
    val dp: Dp,
    val dp2: Dp,
    val action: () -> Unit,
    val changedFlags: Int,
    val defaults: Int,
    val mode: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Both branches pass identical arguments, including the stored flags with bit 0 set and the
     * raw defaults mask. The Int given to invoke is not read.
     */
    override fun invoke(composer: Composer, i: Int) {
        when (mode) {
            0 -> ComposeLayoutHelper.renderIconContent(
                modifier, painter, tint, dp, dp2, action, composer,
                updateChangedFlags(changedFlags or 1), defaults
            )
            else -> ComposeLayoutHelper.renderOutlinedIconContent(
                modifier, painter, tint, dp, dp2, action, composer,
                updateChangedFlags(changedFlags or 1), defaults
            )
        }
    }
}
