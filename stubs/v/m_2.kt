// Stand-in for a minified name of Compose foundation's lazy grid item provider (internal to the
// library): hands on to its public interface LazyLayoutItemProvider (its Item is app.pager's e).
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package v

typealias m_2 = androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
