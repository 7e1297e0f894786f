/*
 * Adds 102 PlaceholderRowItem entries to a lazy list, each with content type 102.
 */
package app.flags

import androidx.compose.foundation.lazy.LazyListScope

private object LazyRowContent : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(102, contentType = FixedKey102, itemContent = PlaceholderRowItem)
    }
}
