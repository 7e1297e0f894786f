/*
 * Holds the nine arguments of one ContextMenuSheet.labeledField call so that the same call can be
 * repeated later from a Composer; nothing is recomputed, and each field is forwarded unchanged.
 */
package app.phoneformat

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.menu.ContextMenuSheet
import app.textfield.ComposeChangedUtils

/**
 * Recomposition lambda that calls [ContextMenuSheet.labeledField] again with the captured arguments.
 */
internal class LabeledFieldContent(
    private val modifier: Modifier,
    private val label: String,
    private val value: Boolean,
    private val keyboardOptions: Long,
    private val keyboardActions: Long,
    private val initialFocus: Long,
    private val clipShape: Long,
    private val changed: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, loader_code_info: Int) {
        // Only the changed flags are altered: the lowest bit is set on the captured value before
        // updateChangedFlags, while defaultFlags passes through as captured.
        ContextMenuSheet.labeledField(
            modifier,
            label,
            value,
            keyboardOptions,
            keyboardActions,
            initialFocus,
            clipShape,
            composer,
            ComposeChangedUtils.updateChangedFlags(changed or 1),
            defaultFlags
        )
    }
}
