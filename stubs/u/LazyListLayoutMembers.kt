// Stand-in for minified names of compose foundation's lazy list layout info (LazyListState.layoutInfo,
// its visibleItemsInfo, and LazyListItemInfo with its size).
package u

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState

typealias w_2 = LazyListItemInfo

/** layoutInfo */
fun LazyListState.h(): LazyListLayoutInfo = layoutInfo

/** visibleItemsInfo */
fun LazyListLayoutInfo.h(): List<LazyListItemInfo> = visibleItemsInfo

/** size */
val LazyListItemInfo.m: Int get() = size
