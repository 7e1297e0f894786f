// Stands for paging-compose's LazyPagingItems, which the minified code names without its item type.
package paging

typealias PagedItems = androidx.paging.compose.LazyPagingItems<*>
