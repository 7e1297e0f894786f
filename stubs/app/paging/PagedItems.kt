// Stand-in for minified names of paging-compose: LazyPagingItems (used without its type argument)
// and collectAsLazyPagingItems, called by desugared code that holds the composer.
package app.paging

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.Flow

typealias PagedItems = LazyPagingItems<Any>

object RememberFactory {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun collectItems(flow: Flow<*>, composer: Composer): LazyPagingItems<Any> {
        val block: @Composable () -> LazyPagingItems<Any> = { (flow as Flow<PagingData<Any>>).collectAsLazyPagingItems() }
        return (block as (Composer, Int) -> LazyPagingItems<Any>).invoke(composer, 0)
    }

    @JvmStatic
    fun collect(flow: Flow<*>, composer: Composer): LazyPagingItems<Any> = collectItems(flow, composer)
}
