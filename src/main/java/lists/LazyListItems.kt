package lists

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import sections.SearchSectionType

/*
 * Rows of the paged lists: a row that fills the list's viewport (loading, empty, error), a footer
 * row, and a section of paged items under its title.
 */

/** A row as tall as the list's viewport, its content centred. */
@Suppress("UNUSED_PARAMETER")
fun LazyListScope.fullScreenItem(listState: LazyListState, key: Any, content: @Composable () -> Unit) {
    item(key = key) {
        Box(Modifier.fillParentMaxSize(), contentAlignment = Alignment.Center) { content() }
    }
}

fun LazyListScope.footerItem(key: Any, content: @Composable () -> Unit) {
    item(key = key) { content() }
}

/**
 * A section: its title, then the paged items, at most [totalCount] of them when it is set and at
 * most [limit] otherwise; an item not loaded yet shows the placeholder, and a separator goes
 * between items.
 */
fun LazyListScope.pagingSection(
    items: LazyPagingItems<*>,
    type: SearchSectionType,
    placeholder: @Composable () -> Unit,
    limit: Int,
    totalCount: Int?,
    itemContent: @Composable LazyItemScope.(Any?) -> Unit,
    separator: @Composable () -> Unit,
) {
    val count = minOf(items.itemCount, totalCount ?: limit)
    if (count == 0) return
    item(key = type) {
        Text(
            text = stringResource(type.title),
            style = MaterialTheme.typography.titleMedium,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        )
    }
    items(count) { index ->
        val item = items[index]
        if (item == null) placeholder() else itemContent(item)
        if (index < count - 1) separator()
    }
}
