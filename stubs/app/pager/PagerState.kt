// Stands in for Compose foundation's LazyListState under its made-up name.
package app.pager

typealias PagerState = androidx.compose.foundation.lazy.LazyListState
