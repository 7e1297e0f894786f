// Stand-in for a minified name of compose foundation's LazyListState.
package lists

typealias ListState = androidx.compose.foundation.lazy.LazyListState
