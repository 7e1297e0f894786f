// Stands for paging-compose's LazyPagingItems, which the minified code names without its item type.
package app.paging

typealias ItemProvider = androidx.paging.compose.LazyPagingItems<*>
