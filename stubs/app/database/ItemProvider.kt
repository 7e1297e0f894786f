// Stand-in for a minified type name: paging-compose's LazyPagingItems (the lazy list's item source,
// read by index).
package app.database

import androidx.paging.compose.LazyPagingItems

typealias ItemProvider = LazyPagingItems<*>
