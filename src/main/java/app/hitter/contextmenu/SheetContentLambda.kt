@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.hitter.contextmenu

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.constraintlayout.compose.ConstraintLayoutScope

/**
 * The header of the kit's context menu bottom sheet (HitterContextMenuBottomSheet), laid out in its
 * ConstraintLayout: the item's thumbnail (icon until it loads), title and subtitle. onHelpersChanged
 * runs when the layout's helpers changed while composing, so the layout measures again.
 */
class SheetContentLambda(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: Function0<*>,
    private val icon: Painter,
    private val item: Any?,
    private val title: String,
    private val subtitle: String,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        val header: @Composable () -> Unit = { HitterContextMenuSheetHeader(Modifier, item ?: icon, icon, title, subtitle) }
        (header as (Composer, Int) -> Unit).invoke(composer, 0)
        if (scope.helpersHashCode != helpersHashCode) onHelpersChanged.invoke()
    }
}
