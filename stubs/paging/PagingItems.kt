// Stands for paging-compose's LazyPagingItems, which the minified code names without its item
// type: the items are read as Any?.
package paging

typealias PagingItems = androidx.paging.compose.LazyPagingItems<*>
