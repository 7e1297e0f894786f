// Stand-in for the minified name e4.d_2 of paging-compose's LazyPagingItems: hands on to the library type.
package e4

typealias d_2<T> = androidx.paging.compose.LazyPagingItems<T>
