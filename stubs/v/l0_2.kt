// Stands in for a minified Compose foundation class: the lazy grid's LazyGridState (first visible
// item index, scroll offset), which the grid's rememberSaveable initializer builds.
package v

typealias l0_2 = androidx.compose.foundation.lazy.grid.LazyGridState
