// Stand-in for a minified name of Compose foundation's lazy list item provider (internal to the
// library): hands on to its public interface LazyLayoutItemProvider. e is its Item, called with an
// explicit composer, as the lazy layouts' restart lambdas (app.pager.ComposableLambda) call it.
@file:OptIn(ExperimentalFoundationApi::class)

package app.pager

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

typealias n_2 = LazyLayoutItemProvider

/** Item(index, key) */
fun LazyLayoutItemProvider.e(index: Int, key: Any?, composer: Composer?, changed: Int) {
    val item: @Composable () -> Unit = { Item(index, key!!) }
    (item as (Composer?, Int) -> Unit).invoke(composer, changed)
}
