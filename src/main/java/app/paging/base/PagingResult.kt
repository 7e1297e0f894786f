/*
 * Sealed result of a page load, matched exhaustively in PagingSourceBase.toPagingResult.
 */
package app.paging.base

sealed interface PagingResult
