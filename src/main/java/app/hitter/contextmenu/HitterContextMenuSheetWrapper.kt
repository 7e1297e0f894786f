/*
 * Stores every argument of one ContextMenuSheet call and, as a (Composer, Int) -> Unit, replays
 * that call with the same values each time it is invoked. The flags passed to invoke are not used;
 * the stored change masks and defaults are passed on instead.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.hitter.contextmenu

import app.textfield.ComposeChangedUtils
import androidx.compose.ui.graphics.painter.Painter
import b9.ContextMenuSheet
import androidx.compose.material3.SheetState as ModalSheetState
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.ColumnScope as CardScope
import androidx.compose.ui.Modifier

/**
 * Re-invokes [ContextMenuSheet] with the captured arguments when its scope recomposes.
 */
internal class HitterContextMenuSheetWrapper(
    private val modifier: Modifier,
    private val thumbnailData: Any,
    private val title: String,
    private val subtitle: String,
    private val content: (CardScope, Composer, Int) -> Unit,
    private val backgroundColor: Painter,
    private val onDismiss: () -> Unit,
    private val isSheetVisible: Boolean,
    private val sheetMaxWidth: Float,
    private val containerColor: Long,
    private val contentColor: Long,
    private val tonalElevation: Float,
    private val sheetState: ModalSheetState,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // The first mask gets its lowest bit set before updateChangedFlags runs; the second mask
        // goes through updateChangedFlags unchanged.
        ContextMenuSheet(
            modifier,
            thumbnailData,
            title,
            subtitle,
            content,
            backgroundColor,
            onDismiss,
            isSheetVisible,
            sheetMaxWidth,
            containerColor,
            contentColor,
            tonalElevation,
            sheetState,
            composer,
            ComposeChangedUtils.updateChangedFlags(changed or 1),
            ComposeChangedUtils.updateChangedFlags(changed1),
            defaults
        )
    }
}
