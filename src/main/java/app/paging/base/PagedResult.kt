/*
 * Holds one loaded page of items, first and last flags, and the total count.
 */
package app.paging.base

class PagedResult(
    val data: List<Any?>,
    val isFirst: Boolean,
    val isLast: Boolean,
    val total: Int
) : PagingResult
