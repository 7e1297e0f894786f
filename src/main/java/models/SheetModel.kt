package models

import androidx.compose.ui.graphics.painter.Painter

/** The header of a context menu sheet: the item's thumbnail (icon as placeholder), title and subtitle. */
class SheetModel(
    val icon: Painter,
    val thumbnail: Any?,
    val title: String,
    val subtitle: String,
)
