package app.cells

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The empty cell that ends a menu list: keeps one list row of space below the items. */
@Composable
fun MenuItemListCell(modifier: Modifier = Modifier) {
    Spacer(modifier.fillMaxWidth().height(56.dp))
}
