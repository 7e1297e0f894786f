/*
 * Stores the modifier, painter, title, duration, enabled and selected states and the click handler
 * for ScreenComposables.appBarIconButton, and replays that call when invoked as a (Composer, Int)
 * function.
 */
package ui.collapse

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.player.compose.ScreenComposables

internal class HeaderContentLambda(
    private val modifier: Modifier,
    private val colorScheme: androidx.compose.ui.graphics.painter.Painter,
    private val title: String,
    private val durationMillis: Long,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    /**
     * The passed Int is unused. The captured changedFlags, with the lowest bit set, go through
     * updateChangedFlags.
     */
    override fun invoke(composer: Composer, unused: Int) {
        ScreenComposables.appBarIconButton(
            modifier, colorScheme, title, durationMillis, enabled, selected, onClick, composer,
            updateChangedFlags(changedFlags or 1), defaultFlags,
        )
    }
}
