/*
 * Adapts a subclass's page-number loader to the AndroidX PagingSource API with Int keys.
 * load(params) delegates to toPagingResult. That function calls the subclass's load(page,
 * pageSize) and turns a PagedResult into a Page with neighbour keys and placeholder counts, or a
 * PagingError into an Error.
 */
package app.paging.base

import androidx.paging.PagingSource.LoadResult.Page as a3_2
import androidx.paging.PagingSource.LoadResult as b3_2
import androidx.paging.PagingSource as c3_2
import androidx.paging.PagingSource.LoadParams as y2_2
import androidx.paging.PagingSource.LoadResult.Error as z2_2
import androidx.paging.PagingState

abstract class PagingSourceBase : c3_2<Int, Any>() {
    val loadsInitially: Boolean = true

    abstract suspend fun load(page: Int, pageSize: Int): PagingResult

    override suspend fun load(params: y2_2<Int>): b3_2<Int, Any> = toPagingResult(this, params)

    // After an invalidation the list reloads around the page the user was looking at.
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? =
        state.anchorPosition?.let { anchor ->
            val page = state.closestPageToPosition(anchor)
            // If the anchored page has prevKey 2, the refresh key is 3. A first page with no
            // prevKey and nextKey 1 gives 0.
            page?.prevKey?.plus(1) ?: page?.nextKey?.minus(1)
        }

    companion object {
        suspend fun toPagingResult(source: PagingSourceBase, key: y2_2<Int>): b3_2<Int, Any> {
            // A missing key means the first page
            val page: Int = key.key ?: 0
            val page_size = key.loadSize

            val result = source.load(page, page_size)
            return when (result) {
                is PagedResult -> {
                    val prevKey = if (result.isFirst || page <= 0) null else page - 1
                    // An empty page also stops forward loading, even when isLast is false.
                    val nextKey = if (result.isLast || result.data.isEmpty()) null else page + 1
                    val itemsBefore = if (result.isFirst || page == 0) 0 else page * page_size
                    // For page 2, size 20 and total 100, itemsBefore is 40 and itemsAfter is 100 −
                    // (20 + 40) = 40.
                    val itemsAfter = if (result.isLast || result.data.size < page_size) 0
                        else result.total - (page_size + itemsBefore)

                    a3_2(result.data as List<Any>, prevKey, nextKey, itemsBefore, itemsAfter)
                }
                is PagingError -> z2_2(result.exception)
            }
        }
    }
}
