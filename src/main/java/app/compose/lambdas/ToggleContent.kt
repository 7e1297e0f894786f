/*
 * Holds all arguments for one renderToggleButton call and replays it when invoked, so the button
 * can be composed again with the same inputs.
 */
package app.compose.lambdas

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

class ToggleContent(
    val modifier: Modifier,
    val onClick: () -> Unit,
    val onLongClick: () -> Unit,
    val iconSize: Dp?,
    val enabled: Boolean,
    val buttonContent: @Composable () -> Unit,
    val contentPadding: PaddingValues,
    val spacing: Dp,
    val changedFlags: Int,
    val defaults: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Only changedFlags is altered, by setting bit 0 before updateChangedFlags. defaults goes
     * through as stored, and the incoming Int is not read.
     */
    override fun invoke(composer: Composer, i: Int) {
        renderToggleButton(
            modifier,
            onClick,
            onLongClick,
            iconSize,
            enabled,
            buttonContent,
            contentPadding,
            spacing,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaults
        )
    }
}
