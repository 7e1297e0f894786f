package app.paging.base

import d4.a3_2
import d4.b3_2
import d4.c3_2
import d4.y2_2
import d4.z2_2

abstract class PagingSourceBase : c3_2() {
    val loadsInitially: Boolean = true

    abstract suspend fun load(page: Int, pageSize: Int): PagingResult

    companion object {
        suspend fun toPagingResult(source: PagingSourceBase, key: y2_2): b3_2 {
            // A missing key means the first page
            val page: Int = key.a() as Int? ?: 0
            val page_size = key.a

            val result = source.load(page, page_size)
            return when (result) {
                is PagedResult -> {
                    val prevKey = if (result.isFirst || page <= 0) null else page - 1
                    val nextKey = if (result.isLast || result.data.isEmpty()) null else page + 1
                    // This assumes every earlier page held page_size items: page 3 with size 20
                    // gives 60.
                    val itemsBefore = if (result.isFirst || page == 0) 0 else page * page_size
                    // A page shorter than page_size ends the list; otherwise total 100, page 1,
                    // size 20 leaves 100 - (20 + 20) = 60.
                    val itemsAfter = if (result.isLast || result.data.size < page_size) 0
                        else result.total - (page_size + itemsBefore)

                    a3_2(result.data, prevKey, nextKey, itemsBefore, itemsAfter)
                }
                is PagingError -> z2_2(result.exception)
            }
        }
    }
}
