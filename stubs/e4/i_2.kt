// Stands in for the minified library holder e4.i_2 of paging-compose: a(flow, composer) is
// collectAsLazyPagingItems() called from desugared code.
package e4

import androidx.compose.runtime.Composer
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.flow.Flow
import paging.PagingCompose

object i_2 {
    @JvmStatic
    fun a(flow: Flow<*>, composer: Composer): LazyPagingItems<Any> = PagingCompose.collectAsPagingItems(flow, composer)
}
