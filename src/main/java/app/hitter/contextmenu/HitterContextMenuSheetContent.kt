@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.hitter.contextmenu

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.SheetState as ModalSheetState
import androidx.compose.foundation.layout.ColumnScope as CardScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ColorValue

/**
 * Content of the context-menu bottom sheet: a top spacer, then the header and
 * the menu items, drawn with [contentColor] as the content color.
 */
internal fun HitterContextMenuSheetContent(
    contentColor: Long,
    modifier: Modifier,
    backgroundColor: Painter,
    thumbnailData: Any,
    title: String,
    subtitle: String,
    sheetState: ModalSheetState,
    onDismiss: () -> Unit,
    content: @Composable CardScope.() -> Unit,
): @Composable CardScope.() -> Unit = {
    // Gap between the top of the sheet and its content.
    Spacer(modifier = Modifier.height(8.dp))
    CompositionLocalProvider(
        LocalContentColor provides ColorValue(contentColor.toULong()),
    ) {
        // Header: thumbnail + title
        HitterContextMenuSheetHeader(
            modifier = modifier,
            thumbnailData = thumbnailData,
            placeholder = backgroundColor,
            title = title,
            subtitle = subtitle,
        )
        // Content: menu items
        HitterContextMenuSheetItems(
            sheetState = sheetState,
            onDismiss = onDismiss,
            content = content,
        )
    }
}
