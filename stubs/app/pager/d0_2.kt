// Stands in for a minified Compose foundation class: the lazy list's LazyListState (first visible
// item index, scroll offset), which the list's rememberSaveable initializer builds.
package app.pager

typealias d0_2 = androidx.compose.foundation.lazy.LazyListState
