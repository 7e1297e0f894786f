// Stand-in for a minified member name on paging-compose's LazyPagingItems: dispose is its retry
// (load the failed pages again).
package app.lazy

import androidx.paging.compose.LazyPagingItems

fun LazyPagingItems<*>.dispose() = retry()
