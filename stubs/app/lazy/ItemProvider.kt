// Stands for paging-compose's LazyPagingItems, which the minified code names without its item type.
package app.lazy

typealias ItemProvider = androidx.paging.compose.LazyPagingItems<*>
