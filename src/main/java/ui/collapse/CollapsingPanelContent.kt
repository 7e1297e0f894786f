/*
 * Adapts a stored set of suppliers, modifier and switches into a composable function of composer
 * and flags that renders ContextMenuSheet. On each call, every stored value is forwarded in order,
 * and the incoming flags argument is ignored.
 */
package ui.collapse

import androidx.compose.ui.Modifier
import app.compose.flags.ChangedFlags
import androidx.compose.runtime.Composer
import widgets.ContextMenuSheet

internal class CollapsingPanelContent(
    val modifier: Modifier,
    val titleSource: () -> Any?,
    val subtitleSource: () -> Any?,
    val imageSource: () -> Any?,
    val actionSource: () -> Any?,
    val trailingSource: () -> Any?,
    val leadingSource: () -> Any?,
    val badgeSource: () -> Any?,
    val extraSource: () -> Any?,
    val isClickable: Boolean,
    val isExpandable: Boolean,
    val isVisible: Boolean,
    val overlaySource: () -> Any?,
    val changed: Int,
    val changed1: Int,
    val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(p1: Composer, p2: Int) {
        ContextMenuSheet.render(
            modifier,
            titleSource,
            subtitleSource,
            imageSource,
            actionSource,
            trailingSource,
            leadingSource,
            badgeSource,
            extraSource,
            isClickable,
            isExpandable,
            isVisible,
            overlaySource,
            p1,
            ChangedFlags.update(changed or 1),
            ChangedFlags.update(changed1),
            defaults,
        )
    }
}
