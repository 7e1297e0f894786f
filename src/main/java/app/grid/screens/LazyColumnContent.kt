package app.grid.screens

import androidx.compose.foundation.lazy.LazyListScope

// Fills the list with twenty items, each drawn with its index.
private object LazyColumnContent: (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // The count is fixed at twenty whatever the data; indices run 0 to 19.
        repeat(20) { index ->
            lazyColumn.item { Placeholder(index) }
        }
    }
}
