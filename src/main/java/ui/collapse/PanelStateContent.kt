/*
 * Wraps a set of button parameters as a composable function of composer and flags, and picks which
 * app bar button to draw by mode: back for 0, chevron for 1, and the more button for any other
 * value.
 */
package ui.collapse

import androidx.compose.ui.Modifier
import app.compose.flags.ChangedFlags
import androidx.compose.runtime.Composer
import app.player.compose.ScreenComposables

internal class PanelStateContent(
    val modifier: Modifier,
    val color: Long,
    val isEnabled: Boolean,
    val isSelected: Boolean,
    val labelProvider: () -> Any?,
    val changed: Int,
    val defaults: Int,
    private val mode: Int,
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(p1: Composer, p2: Int) {
        renderContent(p1)
    }

    private fun renderContent(p1: Composer) {
        when (mode) {
            // Each branch sets bit 0 of changed before ChangedFlags.update, so a changed of 0 is
            // passed through as update of 1.
            0 -> ScreenComposables.AppBarBackButton(modifier, color, isEnabled, isSelected, labelProvider, p1, ChangedFlags.update(changed or 1), defaults)
            1 -> ScreenComposables.AppBarChevronButton(modifier, color, isEnabled, isSelected, labelProvider, p1, ChangedFlags.update(changed or 1), defaults)
            else -> ScreenComposables.appBarMoreButton(modifier, color, isEnabled, isSelected, labelProvider, p1, ChangedFlags.update(changed or 1), defaults)
        }
    }
}
