/*
 * Holds the arguments of one styled TextShimmerItem call so Compose can redraw that call by
 * itself, invoking this object with a fresh composer.
 */
package app.ui.shimmer

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import app.ui4.TextShimmerItem

/** Restart lambda of the styled TextShimmerItem: re-invokes it with the captured arguments. */
class StyledTextShimmerItemRestartLambda(
    @JvmField val modifier: Modifier?,
    @JvmField val style: TextStyle,
    @JvmField val lines: Int,
    @JvmField val color: Long,
    @JvmField val shape: Shape?,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Setting bit 1 forces the restarted call to recompose.
        TextShimmerItem(modifier, style, lines, color, shape, composer, updateChangedFlags(this.changed or 1), defaults)
    }
}
