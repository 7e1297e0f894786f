// Stands in for a minified Compose foundation class: the lazy grid's LazyGridItemScope, the
// receiver of lazy grid item content.
package v

typealias o_2 = androidx.compose.foundation.lazy.grid.LazyGridItemScope
