/*
 * Reads a lazy list's layout info each time it is invoked. Kind 0 yields the first visible item's
 * index and offset as a TopItem, or null when no item is visible. Any other kind yields the
 * viewport start offset.
 */
package ui.collapse

import collections.CollectionUtils2
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.lazy.LazyListItemInfo as ItemInfo
import androidx.compose.foundation.lazy.LazyListState as PagerState

class CurrentItemProvider(
    val owner: PagerState,
    val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val layout = owner.layoutInfo
            val visible = layout.visibleItemsInfo
            val head = CollectionUtils2.firstOrNull(visible) as ItemInfo?
            if (head != null) {
                TopItem(head.index, head.offset)
            } else {
                null
            }
        }
        else -> owner.layoutInfo.viewportStartOffset
    }
}
