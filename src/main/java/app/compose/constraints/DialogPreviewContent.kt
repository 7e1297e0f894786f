/*
 * Composable lambda forwarding the stored isVisible to renderFlagged, with changed built from the
 * stored flags with bit 0 set, e.g. 4 becomes 5.
 */
package app.compose.constraints

import app.textfield.ComposeChangedUtils
import app.ui4.ComposeUtilsKt
import androidx.compose.runtime.Composer

class DialogPreviewContent(
    val flags: Int,
    val isVisible: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        val changed = ComposeChangedUtils.updateChangedFlags(flags or 1)
        ComposeUtilsKt.renderFlagged(isVisible, p1, changed)
    }
}
