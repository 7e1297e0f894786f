// Stand-in for a minified library bag: paging-compose's collectAsLazyPagingItems, called with an
// explicit composer.
@file:Suppress("UNCHECKED_CAST")

package app.paging

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.Flow

object ItemProviders {
    @JvmStatic
    fun rememberOf(flow: Flow<*>, composer: Composer): LazyPagingItems<Any> {
        val block: @Composable () -> LazyPagingItems<Any> = { (flow as Flow<PagingData<Any>>).collectAsLazyPagingItems() }
        return (block as (Composer, Int) -> LazyPagingItems<Any>).invoke(composer, 0)
    }

    /** The same, under the name the downloaded screen calls it by. */
    @JvmStatic
    fun collect(flow: Flow<*>, composer: Composer): LazyPagingItems<Any> = rememberOf(flow, composer)
}
