package b9

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension
import app.hitter.contextmenu.HitterContextMenuSheetContent

/**
 * Widgets of the hitter_uikit: the bottom sheet of a context menu (invoked as the object) and the
 * box of a screen with snackbars. The desugared callers hand in the composer, their changed words
 * and the defaults mask.
 */
object ContextMenuSheet {
    /** The dimension of a sheet's constrained content: it fills its constraints. */
    @JvmField
    val sheetDimension: Dimension = Dimension.fillToConstraints

    /**
     * HitterContextMenuBottomSheet: while [isSheetVisible], a modal bottom sheet with a header (the
     * thumbnail, or the placeholder, the title and the subtitle) over the menu items of [content].
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    operator fun invoke(
        modifier: Modifier,
        thumbnailData: Any,
        title: String,
        subtitle: String,
        content: Function3<*, *, *, *>,
        placeholder: Painter,
        onDismiss: () -> Unit,
        isSheetVisible: Boolean,
        sheetMaxWidth: Float,
        containerColor: Long,
        contentColor: Long,
        tonalElevation: Float,
        sheetState: SheetState,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        val block: @Composable () -> Unit = {
            if (isSheetVisible) {
                ModalBottomSheet(
                    onDismissRequest = onDismiss,
                    sheetState = sheetState,
                    sheetMaxWidth = sheetMaxWidth.dp,
                    containerColor = Color(containerColor.toULong()),
                    contentColor = Color(contentColor.toULong()),
                    tonalElevation = tonalElevation.dp,
                ) {
                    HitterContextMenuSheetContent(
                        contentColor, modifier, placeholder, thumbnailData, title, subtitle, sheetState, onDismiss,
                        content as @Composable ColumnScope.() -> Unit,
                    )(this)
                }
            }
        }
        (block as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /** HitterSnackbarBox: the content, with the host of the screen's snackbars at the bottom. */
    @JvmStatic
    fun show(
        hostState: SnackbarHostState,
        modifier: Modifier?,
        containerColor: Long,
        contentColor: Long,
        snackbar: Function3<*, *, *, *>?,
        content: Function3<*, *, *, *>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = app.ui.snackbar.SnackbarBox(hostState, modifier, containerColor, contentColor, snackbar, content, composer, changed, defaults)
}
