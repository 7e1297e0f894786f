package app.grid

import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collectionInfo

/** The shape of a grid, told to accessibility services. */
class GridState(val rowCount: Int, val columnCount: Int)

fun applyGridState(semantics: SemanticsPropertyReceiver, state: GridState) {
    semantics.collectionInfo = CollectionInfo(state.rowCount, state.columnCount)
}
