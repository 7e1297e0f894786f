/*
 * Stores the arguments of one of three icon-style composables and replays the chosen one when
 * invoked. Each call gets the stored flags with the lowest bit set and the defaults mask
 * unchanged. The content slot holds either a nullable Painter or a three-argument composable, and
 * mode decides which cast invoke applies.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp

class ContentSlotA private constructor(
    val mode: Int,
    val modifier: Modifier,
    val content: Any?,
    val tint: Color,
    val size: Dp,
    val padding: Dp,
    val changedFlags: Int,
    val defaults: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Fixes mode 2, the slot branch. Here size comes before tint, while the other constructor
     * takes tint before size.
     */
    constructor(
        modifier: Modifier,
        size: Dp,
        tint: Color,
        padding: Dp,
        content: Function3<Any?, Composer, Int, Unit>,
        changedFlags: Int,
        defaults: Int
    ) : this(2, modifier, content, tint, size, padding, changedFlags, defaults)

    /**
     * mode must be 0 (renderContent) or 1 (renderOutlinedContent) here. Any other value sends the
     * painter to the slot branch, where the cast to a non-null Function3 fails at run time.
     */
    constructor(
        modifier: Modifier,
        painter: Painter?,
        tint: Color,
        size: Dp,
        padding: Dp,
        changedFlags: Int,
        defaults: Int,
        mode: Int
    ) : this(mode, modifier, painter, tint, size, padding, changedFlags, defaults)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, i: Int) {
        // Modes 0 and 1 share one argument list and differ only in which ComposeLayoutHelper
        // function is called.
        when (mode) {
            0 -> ComposeLayoutHelper.renderContent(
                modifier, content as Painter?, tint, size, padding, composer,
                updateChangedFlags(changedFlags or 1), defaults
            )
            1 -> ComposeLayoutHelper.renderOutlinedContent(
                modifier, content as Painter?, tint, size, padding, composer,
                updateChangedFlags(changedFlags or 1), defaults
            )
            else -> renderSlotContent(
                modifier, size, tint, padding, content as Function3<Any?, Composer, Int, Unit>, composer,
                updateChangedFlags(changedFlags or 1), defaults
            )
        }
    }
}
