/*
 * Failed load result, which PagingSourceBase turns into a LoadResult.Error.
 */
package app.paging.base

import kz.brivarix.hitter_domain.HitterException

class PagingError(val exception: HitterException) : PagingResult
