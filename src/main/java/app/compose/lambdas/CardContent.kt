/*
 * Holds every argument of one renderCard call and replays that call when invoked as a (Composer,
 * Int) -> Unit, ignoring the Int it receives.
 */
package app.compose.lambdas

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * renderCard takes two changed-flag words. Only the first has its lowest bit set before
 * updateChangedFlags, and the defaults mask is passed through unchanged.
 */
class CardContent(
    val modifier: Modifier,
    val onClick: () -> Unit,
    val onLongClick: () -> Unit,
    val onMenuClick: () -> Unit,
    val iconSize: Dp?,
    val enabled: Boolean,
    val onSecondaryClick: () -> Unit,
    val content: @Composable () -> Unit,
    val contentPadding: PaddingValues,
    val shape: Shape,
    val width: Dp,
    val changedFlags: Int,
    val changedFlags1: Int,
    val defaults: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int) {
        renderCard(
            modifier,
            onClick,
            onLongClick,
            onMenuClick,
            iconSize,
            enabled,
            onSecondaryClick,
            content,
            contentPadding,
            shape,
            width,
            composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(changedFlags1),
            defaults
        )
    }
}
