// Stand-in for a minified name of Compose foundation's LazyLayoutItemProvider, whose Item the lazy
// layouts' SkippableItem calls (its Item is app.pager's e).
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package w

typealias o_2 = androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
