// Stand-in for minified member names on compose foundation's LazyListState.
package u

import androidx.compose.foundation.lazy.LazyListState

/** firstVisibleItemIndex */
fun LazyListState.g(): Int = firstVisibleItemIndex
